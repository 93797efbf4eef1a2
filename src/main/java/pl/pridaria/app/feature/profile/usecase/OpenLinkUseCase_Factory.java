package pl.pridaria.app.feature.profile.usecase;

import android.content.Context;

import pf.d_2;

import rf.a_2;

/**
 * Builds an OpenLinkUseCase from a Context provider, which is queried on every get().
 */
public final class OpenLinkUseCase_Factory implements d_2 {
  private final d_2 contextProvider;

  public OpenLinkUseCase_Factory(d_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenLinkUseCase get() {
    // The cast fails with ClassCastException if the provider yields something other than a
    // Context.
    return newInstance((Context) contextProvider.get());
  }

  public static OpenLinkUseCase_Factory create(a_2 contextProvider) {
    // The a_2 is wrapped by ig.a_2.f before it is stored.
    return new OpenLinkUseCase_Factory(ig.a_2.f(contextProvider));
  }

  public static OpenLinkUseCase_Factory create(d_2 contextProvider) {
    return new OpenLinkUseCase_Factory(contextProvider);
  }

  public static OpenLinkUseCase newInstance(Context context) {
    return new OpenLinkUseCase(context);
  }
}
