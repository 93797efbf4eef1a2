package pl.pridaria.api;

import ii.r0_2;

import annotations.f_2;

import pl.pridaria.api.model.Healthcheck;

import wf.c_2;

/**
 * Path is relative and takes no login key, so it can be called before a user signs in.
 */
public interface AppApi {
   @f_2("healthcheck")
   Object appControllerGetHealthcheck(c_2<? super r0_2<Healthcheck>> $completion);
}
