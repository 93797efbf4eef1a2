/*
 * Runs one of thirteen two-argument suspend blocks, selected by tag 0 to 11 or 12 for any other
 * value. create makes a fresh instance that keeps the tag and takes the given completion. invoke
 * casts its first argument by tag, builds such an instance and runs its invokeSuspend with the
 * unit value a0_2.a. invokeSuspend passes its result to h5_2.N and returns unit, except tag 10,
 * which returns the thread's Choreographer.
 */
package app.resources;

import android.view.Choreographer;

import com.google.android.gms.internal.measurement.h5_2;

import e3.c1_2;

import f5.w_2;

import sf.a0_2;

import sg.y_2;

public final class SimpleSuspendBlock extends yf.i_2 implements gg.e {
  /**
   * Drives the switch in all three methods. Values outside 0 to 11 reach the default branches, and
   * create turns them into 12.
   */
  public final int tag;

  /**
   * The arity goes to the superclass. create and invoke always pass 2.
   */
  public SimpleSuspendBlock(int arity, int tag, wf.c_2 completion) {
    super(arity, completion);
    this.tag = tag;
  }

  /**
   * The value argument is ignored, and only tag and completion carry over. For example, tag 7
   * gives a new block with tag 7, while tag 20 gives a block with tag 12.
   */
  @Override
  public final wf.c_2 create(Object value, wf.c_2 completion) {
    switch (this.tag) {
    case 0:  return new SimpleSuspendBlock(2, 0, completion);
    case 1:  return new SimpleSuspendBlock(2, 1, completion);
    case 2:  return new SimpleSuspendBlock(2, 2, completion);
    case 3:  return new SimpleSuspendBlock(2, 3, completion);
    case 4:  return new SimpleSuspendBlock(2, 4, completion);
    case 5:  return new SimpleSuspendBlock(2, 5, completion);
    case 6:  return new SimpleSuspendBlock(2, 6, completion);
    case 7:  return new SimpleSuspendBlock(2, 7, completion);
    case 8:  return new SimpleSuspendBlock(2, 8, completion);
    case 9:  return new SimpleSuspendBlock(2, 9, completion);
    case 10: return new SimpleSuspendBlock(2, 10, completion);
    case 11: return new SimpleSuspendBlock(2, 11, completion);
    default: return new SimpleSuspendBlock(2, 12, completion);
    }
  }

  /**
   * Tags 0, 1, 5, 6, 10, 11 and the default cast value to a tag-specific type and go through
   * create. Tags 2 and 7 cast value to Boolean, and tags 3, 4, 8 and 9 cast it to Throwable, then
   * construct directly. A value of the wrong type throws ClassCastException before any block runs.
   */
  @Override
  public final Object invoke(Object value, Object continuation) {
    switch (this.tag) {
    case 0: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((y_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 1: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((y_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 2: {
      ((Boolean) value).getClass();
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 2, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 3: {
      Throwable error = (Throwable) value;
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 3, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 4: {
      Throwable error = (Throwable) value;
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 4, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 5: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((c1_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 6: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((vg.i_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 7: {
      ((Boolean) value).getClass();
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 7, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 8: {
      Throwable error = (Throwable) value;
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 8, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    case 9: {
      Throwable error = (Throwable) value;
      wf.c_2 completion = (wf.c_2) continuation;
      SimpleSuspendBlock block = new SimpleSuspendBlock(2, 9, completion);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    // This is the only tag whose invoke returns what invokeSuspend produced, which is the
    // Choreographer instance. All other tags discard it and return unit.
    case 10:
      return ((SimpleSuspendBlock) create((y_2) value, (wf.c_2) continuation)).invokeSuspend(a0_2.a);
    case 11: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((w_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    default: {
      SimpleSuspendBlock block = (SimpleSuspendBlock) create((w_2) value, (wf.c_2) continuation);
      a0_2 unit = a0_2.a;
      block.invokeSuspend(unit);
      return unit;
    }
    }
  }

  /**
   * Every branch hands result to h5_2.N before returning, so the block's outcome depends on what N
   * does with that value.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    int kind = this.tag;
    a0_2 unit = a0_2.a;
    switch (kind) {
    case 0: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 1: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 2: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 3: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 4: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 5: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 6: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 7: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 8: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 9: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    case 10: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      // Choreographer.getInstance() is per thread and throws IllegalStateException on a thread
      // without a Looper.
      return Choreographer.getInstance();
    }
    case 11: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    default: {
      xf.a_2 suspended = xf.a_2.COROUTINE_SUSPENDED;
      h5_2.N(result);
      return unit;
    }
    }
  }
}
