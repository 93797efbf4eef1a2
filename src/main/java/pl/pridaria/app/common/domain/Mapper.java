/*
 * Single-method contract that turns a value of type T into a value of type R.
 */
package pl.pridaria.app.common.domain;

public interface Mapper<T, R> {
    R map(T t);
}
