/*
 * Serves the y2_2 calls straight from a q1_2 measurement app and its x2_2 helper. Simple getters
 * read the helper's Z value, the i3_2 connector's pending f3_2, or a y4_2 value. The two
 * user-property queries return empty results when scheduler.F() or f_2.l() is true. Otherwise they
 * hand a task and an AtomicReference to the p1_2 scheduler with a 5000L argument, and treat a
 * still-null reference as a timeout. Events and default bundles are stamped with wall-clock time,
 * while the z_2 calls use SystemClock.elapsedRealtime.
 */
package analytics.bridge;

import android.os.Bundle;
import android.os.SystemClock;

import helpers.f_2;

import h7.w0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import lc.k_2;

import app.analytics.f3_2;
import app.analytics.i3_2;
import app.analytics.p1_2;
import app.analytics.q1_2;
import app.analytics.v4_2;
import app.analytics.x0_2;
import app.analytics.x2_2;
import app.analytics.y4_2;
import app.analytics.z_2;

import pc.a0_2;

import y2.e;

public final class AppMeasurementBridge extends MeasurementBase {
	public final x2_2 eventHelper;
	public final q1_2 service;

	/**
	 * Keeps the app and caches its h0 helper, which most methods read from; zzq fetches h0 from
	 * the app again instead.
	 */
	public AppMeasurementBridge(q1_2 measurementApp) {
		a0_2.h(measurementApp);
		this.service = measurementApp;

		x2_2 eventHelper = measurementApp.h0;
		q1_2.k(eventHelper);
		this.eventHelper = eventHelper;
	}

	@Override
	public final int zza(String str) {
		this.eventHelper.getClass();
		a0_2.e(str);
		((q1_2) this.eventHelper.P).getClass();
		// The value is 25 for every str; the argument only goes through a0_2.e first.
		return 25;
	}

	@Override
	public final long zzb() {
		y4_2 measurementUtils = this.service.d0;
		q1_2.j(measurementUtils);
		return measurementUtils.E0();
	}

	@Override
	public final String zzh() {
		// Returns the same Z value as zzk, so the two always agree.
		return (String) this.eventHelper.Z.get();
	}

	@Override
	public final String zzi() {
		x2_2 eventHelper = this.eventHelper;
		q1_2 measurementApp = (q1_2) eventHelper.P;
		i3_2 connector = measurementApp.g0;
		q1_2.k(connector);
		f3_2 pendingEvent = connector.V;
		// Null when the connector has no pending f3_2; zzi returns its b field and zzj its a field
		// from the same object.
		if (pendingEvent != null) {
			return pendingEvent.b;
		}
		return null;
	}

	@Override
	public final String zzj() {
		x2_2 eventHelper = this.eventHelper;
		q1_2 measurementApp = (q1_2) eventHelper.P;
		i3_2 serviceConnector = measurementApp.g0;
		q1_2.k(serviceConnector);
		f3_2 pendingEvent = serviceConnector.V;
		if (pendingEvent != null) {
			return pendingEvent.a;
		}
		return null;
	}

	@Override
	public final String zzk() {
		return (String) this.eventHelper.Z.get();
	}

	@Override
	public final List zzm(String str, String str2) {
		x2_2 eventHelper = this.eventHelper;
		q1_2 measurementApp = (q1_2) eventHelper.P;
		p1_2 scheduler = measurementApp.b0;
		x0_2 logger = measurementApp.a0;
		q1_2.l(scheduler);
		// Both thread checks run before any work and return a fresh empty list with a logged
		// message, so a caller on either thread never reaches the scheduler.
		if (scheduler.F()) {
			q1_2.l(logger);
			logger.Y.b("Cannot get conditional user properties from analytics worker thread");
			return new ArrayList(0);
		}
		if (f_2.l()) {
			q1_2.l(logger);
			logger.Y.b("Cannot get conditional user properties from main thread");
			return new ArrayList(0);
		}
		// The w0_2 task fills this reference; x receives 5000L along with it, and whatever the
		// reference holds once x returns is the answer.
		AtomicReference atomicReference = new AtomicReference();
		p1_2 scheduler2 = measurementApp.b0;
		q1_2.l(scheduler2);
		scheduler2.x(
				atomicReference, 5000L,
				"get conditional user properties",
				new w0_2(eventHelper, atomicReference, str, str2, 4, false));
		List list = (List) atomicReference.get();
		// A null here is logged as a timeout and turned into an empty list rather than an error.
		if (list == null) {
			q1_2.l(logger);
			logger.Y.c(null, "Timed out waiting for get conditional user properties");
			return new ArrayList();
		}
		return y4_2.G(list);
	}

	@Override
	public final Map zzo(String str, String str2, boolean includeInternal) {
		x2_2 eventHelper = this.eventHelper;
		q1_2 app = (q1_2) eventHelper.P;
		p1_2 scheduler = app.b0;
		x0_2 logger = app.a0;
		q1_2.l(scheduler);
		if (scheduler.F()) {
			q1_2.l(logger);
			logger.Y.b("Cannot get user properties from analytics worker thread");
			// Collections.EMPTY_MAP is immutable, so callers must not write into the empty results
			// from these early exits.
			return Collections.EMPTY_MAP;
		}
		if (f_2.l()) {
			q1_2.l(logger);
			logger.Y.b("Cannot get user properties from main thread");
			return Collections.EMPTY_MAP;
		}
		AtomicReference atomicReference = new AtomicReference();
		p1_2 scheduler2 = app.b0;
		q1_2.l(scheduler2);
		scheduler2.x(atomicReference, 5000L,
				"get user properties",
				new k_2(
						eventHelper,
						atomicReference,
						str,
						str2,
						includeInternal,
						2
				)
		);
		List list = (List) atomicReference.get();
		if (list == null) {
			q1_2.l(logger);
			logger.Y.c(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
			return Collections.EMPTY_MAP;
		}
		// Sized to the list, but properties whose value b() is null are skipped, so the map can be
		// smaller; a repeated name P keeps the last value put.
		e properties = new e(list.size());
		for (v4_2 property : (List<v4_2>) list) {
			Object value = property.b();
			if (value != null) {
				properties.put(property.P, value);
			}
		}
		return properties;
	}

	@Override
	public final void zzp(String str) {
		q1_2 measurementApp = this.service;
		z_2 exposureTracker = measurementApp.i0;
		q1_2.i(exposureTracker);
		measurementApp.f0.getClass();
		// Elapsed realtime counts from boot and does not jump with wall-clock changes; zzr passes
		// the same kind of timestamp to u.
		exposureTracker.t(str, SystemClock.elapsedRealtime());
	}

	@Override
	public final void zzq(String str, String str2, Bundle bundle) {
		x2_2 eventHelper = this.service.h0;
		q1_2.k(eventHelper);
		eventHelper.y(str, str2, bundle);
	}

	@Override
	public final void zzr(String str) {
		q1_2 measurementApp = this.service;
		z_2 exposureTracker = measurementApp.i0;
		q1_2.i(exposureTracker);
		measurementApp.f0.getClass();
		exposureTracker.u(str, SystemClock.elapsedRealtime());
	}

	@Override
	public final void zzs(String str, String str2, Bundle bundle) {
		x2_2 eventHelper = this.eventHelper;
		((q1_2) eventHelper.P).f0.getClass();
		// Wall-clock time, unlike the elapsed time given to the z_2 tracker in zzp and zzr.
		eventHelper.D(str, str2, bundle, true, true, System.currentTimeMillis());
	}

	@Override
	public final void zzv(Bundle bundle) {
		x2_2 eventHelper = this.eventHelper;
		((q1_2) eventHelper.P).f0.getClass();
		eventHelper.I(bundle, System.currentTimeMillis());
	}
}
