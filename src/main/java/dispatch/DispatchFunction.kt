/*
 * Packs many one-argument lambdas into one Function1 class and picks the body by the index fixed
 * at construction. Each branch casts the untyped argument to the type its callee needs, so callers
 * must pair each index with the matching argument type; a wrong type makes the cast throw. Branch
 * 1 and the fallback return Done.
 */
package dispatch

import android.content.Context
import configuration.ConfigSource
import conversion.ValueConverter
import core.Done
import core.UseCaseInput
import descriptors.ClassSerialDescriptorBuilder
import itemtypes.TypedItem
import items.Item
import jsonelement.ElementInitializer
import jsonelement.JsonElement
import jsonserializers.DescriptorProvider
import jsontext.StringEscapes
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.bike.view.drawViewfinder
import pl.pridaria.app.feature.chat.createFrameLayout
import pl.pridaria.app.feature.map.marker.MarkerIcon
import pl.pridaria.app.feature.map.marker.MarkerIconRenderer
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.ui.accessibility.setInvisibleToUserSemantics
import pl.pridaria.app.ui.components.connectivitybar.negateIndex
import pl.pridaria.app.ui.components.connectivitybar.negateOffset
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.input.TickBoxValidator
import pl.pridaria.app.ui.components.textbar.textBarIndex
import pl.pridaria.app.ui.components.textbar.textBarOffset
import session.SessionCoordinator
import v4.DrawScope

// One function object that runs one of several small functions, chosen by index.
public class DispatchFunction(@JvmField public val index: Int) : Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      return when (index) {
         0 -> setInvisibleToUserSemantics(p1 as SessionCoordinator)
         1 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Registers five element names in this order, each with a provider built from indexes
            // 6 to 10. The order of these calls sets each element's position in the descriptor.
            ClassSerialDescriptorBuilder.element(builder, "JsonPrimitive", ElementInitializer(DescriptorProvider(6)))
            ClassSerialDescriptorBuilder.element(builder, "JsonNull", ElementInitializer(DescriptorProvider(7)))
            ClassSerialDescriptorBuilder.element(builder, "JsonLiteral", ElementInitializer(DescriptorProvider(8)))
            ClassSerialDescriptorBuilder.element(builder, "JsonObject", ElementInitializer(DescriptorProvider(9)))
            ClassSerialDescriptorBuilder.element(builder, "JsonArray", ElementInitializer(DescriptorProvider(10)))
            Done
         }
         2 -> {
            // Formats one map entry as the escaped key, a colon and the value's text. A null value
            // appends the text null, because StringBuilder.append takes Any?. For key a and value
            // 1 this gives the escaped a followed by :1.
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement?
            val builder = StringBuilder()
            StringEscapes.appendEscaped(key, builder)
            builder.append(':').append(value).toString()
         }
         3 -> ValueConverter.Default.next(2147418112) + 65536
         // Returns true only for a null argument; any other value, including false or 0, gives
         // false.
         4 -> p1 == null
         5 -> AppConfig.fromSource(p1 as ConfigSource)
         6 -> BaseUseCase.execute(p1 as UseCaseInput)
         7 -> RentalDetailsCache.cacheKey(p1 as RentalDetails)
         8 -> drawViewfinder(p1 as DrawScope)
         9 -> createFrameLayout(p1 as Context)
         10 -> MarkerIcon.Empty.render(p1 as MarkerIconRenderer)
         11 -> MarkerIcon.EmptySelected.render(p1 as MarkerIconRenderer)
         12 -> MarkerIcon.Landmark.render(p1 as MarkerIconRenderer)
         13 -> negateOffset(p1 as Int)
         14 -> negateIndex(p1 as Int)
         15 -> InputFieldValidator.Email.validate(p1 as String)
         16 -> InputFieldValidator.None.validate(p1 as String)
         17 -> InputFieldValidator.NotEmpty.validate(p1 as String)
         18 -> InputFieldValidator.Pesel.validate(p1 as String)
         19 -> TickBoxValidator.Mandatory.validate(p1 as Boolean)
         20 -> TickBoxValidator.None.validate(p1 as Boolean)
         21 -> textBarOffset(p1 as Int)
         22 -> textBarIndex(p1 as Int)
         // The safe cast gives null for a null argument or for an Item that is not a TypedItem. A
         // non-null argument that is not an Item still throws at the first cast.
         23 -> (p1 as Item?) as? TypedItem
         else -> {
            // The cast only checks the argument and discards it; a non-Boolean or null argument
            // throws before Done is returned. Every index outside 0 to 23 lands here.
            p1 as Boolean
            Done
         }
      }
   }
}
