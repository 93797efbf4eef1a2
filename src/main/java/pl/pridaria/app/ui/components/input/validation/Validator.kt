/*
 * Base for validators; the plus operator chains them, so a + b checks a first.
 */
package pl.pridaria.app.ui.components.input.validation

abstract class Validator<T> {

    operator fun plus(another: Validator<T>): CompositeValidator<T> = CompositeValidator(this, another)

    abstract fun validate(value: T): ValidationResult
}
