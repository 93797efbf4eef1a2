package pl.pridaria.app.feature.profile.usecase;

import android.content.Context;

import pf.d_2;

import rf.a_2;

/**
 * Builds a GetVersionDataUseCase from a Context provider, which is queried on every get().
 */
public final class GetVersionDataUseCase_Factory implements d_2 {
  private final d_2 contextProvider;

  public GetVersionDataUseCase_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVersionDataUseCase get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // Context.
    return newInstance((Context) contextProvider.get());
  }

  public static GetVersionDataUseCase_Factory create(a_2 contextProvider) {
    // The a_2 is wrapped by ig.a_2.f; the d_2 overload stores its argument as given.
    return new GetVersionDataUseCase_Factory(ig.a_2.f(contextProvider));
  }

  public static GetVersionDataUseCase_Factory create(d_2 contextProvider) {
    return new GetVersionDataUseCase_Factory(contextProvider);
  }

  public static GetVersionDataUseCase newInstance(Context context) {
    return new GetVersionDataUseCase(context);
  }
}
