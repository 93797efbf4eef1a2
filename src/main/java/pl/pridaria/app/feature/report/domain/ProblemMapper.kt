/*
 * Converts one API problem category into the app's ProblemType. The category is kept as is, a
 * localized title is resolved from string resources through the held Context, and each subcategory
 * becomes a Problem that carries its name and uses its uid as id.
 */
package pl.pridaria.app.feature.report.domain

import android.content.Context

import pl.pridaria.api.model.Problem as NbplProblem
import pl.pridaria.api.model.ProblemCategory
import pl.pridaria.app.R
import pl.pridaria.app.common.domain.Mapper
import pl.pridaria.app.feature.report.data.Problem
import pl.pridaria.app.feature.report.data.ProblemType

class ProblemMapper(private val context: Context): Mapper<NbplProblem, ProblemType> {
	override fun map(input: NbplProblem): ProblemType = ProblemType(

		category = input.category,

		title = getTitle(input.category),

		problems = input.subcategories.map { subcategory ->
			Problem(
				name = subcategory.name,
				id = subcategory.uid
			)
		}
	)

	/**
	 * Any category not listed here falls back to the generic other-part string.
	 */
	private fun getTitle(category: ProblemCategory): String = when (category) {
		ProblemCategory.BRAKES -> context.getString(R.string.bikePart_brakes)
		ProblemCategory.GEARS -> context.getString(R.string.bikePart_gears)
		ProblemCategory.SADDLE -> context.getString(R.string.bikePart_saddle)
		ProblemCategory.LIGHT -> context.getString(R.string.bikePart_light)
		ProblemCategory.TIRES -> context.getString(R.string.bikePart_tires)
		ProblemCategory.POWERTRAIN -> context.getString(R.string.bikePart_powertrain)
		else -> context.getString(R.string.bikePart_other)
	}
}
