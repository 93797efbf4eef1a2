/*
 * Declares a way to obtain the AppConfig from a VeturiloConfig argument.
 */
package pl.pridaria.app.common.config;

public interface ConfigModule {
  AppConfig config(VeturiloConfig config);
}
