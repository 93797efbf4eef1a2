/*
 * Implements y2_2 by forwarding each of its thirteen methods, with the same arguments, to a
 * wrapped y2_2 and returning its result unchanged. It adds no checks, threading rules or state of
 * its own, so thread checks and timeouts happen only if the delegate has them.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.analytics.y2_2;

public final class DelegatingMeasurement extends MeasurementBase {
	public final y2_2 delegate;

	/**
	 * The delegate is not checked here; a null one fails on the first forwarded call.
	 */
	public DelegatingMeasurement(y2_2 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final int zza(String str) {
		return this.delegate.zza(str);
	}

	@Override
	public final long zzb() {
		return this.delegate.zzb();
	}

	@Override
	public final String zzh() {
		return this.delegate.zzh();
	}

	@Override
	public final String zzi() {
		return this.delegate.zzi();
	}

	@Override
	public final String zzj() {
		return this.delegate.zzj();
	}

	@Override
	public final String zzk() {
		return this.delegate.zzk();
	}

	@Override
	public final List zzm(String str, String str2) {
		return this.delegate.zzm(str, str2);
	}

	@Override
	public final Map zzo(String str, String str2, boolean includeInternal) {
		return this.delegate.zzo(str, str2, includeInternal);
	}

	@Override
	public final void zzp(String str) {
		this.delegate.zzp(str);
	}

	@Override
	public final void zzq(String str, String str2, Bundle bundle) {
		this.delegate.zzq(str, str2, bundle);
	}

	@Override
	public final void zzr(String str) {
		this.delegate.zzr(str);
	}

	@Override
	public final void zzs(String str, String str2, Bundle bundle) {
		this.delegate.zzs(str, str2, bundle);
	}

	@Override
	public final void zzv(Bundle bundle) {
		this.delegate.zzv(bundle);
	}
}
