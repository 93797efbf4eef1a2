/*
 * Measure policy for a group of children. The four intrinsic queries each take the largest
 * matching child query. In measurement, children flagged by an enabled ObservableBoolean are
 * measured first, then the rest. The layout size is the largest child width and height, or, when
 * scope.Y() is true, the last enabled child's size. Outside that case the chosen size is written
 * to the owner's sizeState, and FrameLoaderLambda places the children.
 */
package app.animation;

import com.google.android.gms.internal.measurement.h5_2;

import java.util.Collection;
import java.util.List;

public final class ScrollMeasurePolicy implements j5.j0_2 {

    /**
     * Shared state holder; measurement writes the laid-out size into its sizeState.
     */
    public final ScrollStateHolder owner;

    public ScrollMeasurePolicy(ScrollStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public int a(j5.p_2 scope, List action5, int index) {
        Integer max0 = null;
        if (!action5.isEmpty()) {

            int measureWidth = ((j5.i0_2) action5.get(0)).a(index);

            int last = h5_2.v(action5);
            // Child 0 seeds the maximum; the loop compares children 1 through last only when last
            // is at least 1.
            if (last >= 1) {

                int i = 1;
                while (true) {
                    int measureWidth1 = ((j5.i0_2) action5.get(i)).a(index);
                    if (measureWidth < measureWidth1) {
                        measureWidth = measureWidth1;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            max0 = measureWidth;
        }

        return max0 != null ? max0 : 0;
    }

    @Override
    public int d (j5.p_2 scope, List action5, int index) {
        Integer max0 = null;
        if (!action5.isEmpty()) {

            int measureWidth = ((j5.i0_2) action5.get(0)).m(index);

            int last = h5_2.v(action5);
            if (last >= 1) {

                int i = 1;
                while (true) {
                    int measureWidth1 = ((j5.i0_2) action5.get(i)).m(index);
                    if (measureWidth < measureWidth1) {
                        measureWidth = measureWidth1;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            max0 = measureWidth;
        }

        return max0 != null ? max0 : 0;
    }

    @Override
    public int e(j5.p_2 scope, List action5, int index) {
        Integer max0 = null;
        if (!action5.isEmpty()) {
            int measureWidth = ((j5.i0_2) action5.get(0)).q(index);
            int last = h5_2.v(action5);
            if (last >= 1) {

                int i = 1;
                while (true) {
                    int measureWidth1 = ((j5.i0_2) action5.get(i)).q(index);
                    if (measureWidth < measureWidth1) {
                        measureWidth = measureWidth1;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }

            max0 = measureWidth;

        }

        return max0 != null ? max0 : 0;
    }

    @Override
    public int f(j5.p_2 scope, List action5, int index) {

        Integer max0 = null;
        if (!action5.isEmpty()) {
            int measureWidth = ((j5.i0_2) action5.get(0)).O(index);
            int last = h5_2.v(action5);
            if (last >= 1) {

                int i = 1;
                while (true) {
                    int measureWidth1 = ((j5.i0_2) action5.get(i)).O(index);
                    if (measureWidth < measureWidth1) {
                        measureWidth = measureWidth1;
                    }
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }

            max0 = measureWidth;

        }

        return max0 != null ? max0 : 0;

    }


    @Override
    public j5.k0_2 i(final j5.l0_2 scope, List action5, long constraints) {
        final int size = action5.size();
        final j5.t0_2[] arr = new j5.t0_2[size];
        Collection ouchCollection = action5;
        int size0 = ouchCollection.size();


        int i = 0;
        // Packed size of the most recently measured enabled child. It stays 0 if no child is
        // enabled, which makes both sizes 0 when scope.Y() is true.
        long joined = 0;
        while (true) {
            j5.t0_2 re = null;
            if (i >= size0) {
                break;
            }
            j5.i0_2 o = (j5.i0_2) action5.get(i);
            Object treta = o.z();
            ObservableBoolean asic = treta instanceof ObservableBoolean ? (ObservableBoolean) treta : null;
            // Only children whose parent data is an ObservableBoolean with a true flag are
            // measured in this first pass.
            if (asic != null && (Boolean)asic.enabledState.getValue()) {
                re = o.t(constraints);
                int position = re.C;
                // Each enabled child overwrites joined, so only the last one's width and height
                // survive.
                joined = (re.P & (long)4294967295L )| (long)position << 32;
                arr[i] = re;
            }
            i+=1;
        }



        int size1 = ouchCollection.size();


        int index = 0;
        while (index < size1) {
            j5.i0_2 o = (j5.i0_2) action5.get(index);
            // Second pass measures only the slots the first pass left empty, so each child is
            // measured exactly once.
            if (arr[index] == null) {
                arr[index] = o.t(constraints);
            }

            index += 1;
        }

        final int x;

        // When scope.Y() is true, the width comes from the last enabled child rather than from the
        // widest child.
        if (scope.Y()) {
            x = (int) (joined >> 32);
        } else {
            j5.t0_2 re;
            if (size == 0) {
                re = null;
            } else {
                // Starts with child 0 and walks indices 1 to size-1, keeping the child with the
                // greatest width C. For example, widths 40, 90 and 60 pick 90.
                re = arr[0];
                int first = size - 1;
                if (first != 0) {
                    int position0 = re != null ? re.C : 0;
                    mg.c_2 f3 = new mg.d_2(1, first, 1).iterator();
                    while (f3.U) {
                        int k = f3.nextInt();
                        j5.t0_2 re2 = arr[k];
                        int position1 = re2 != null ? re2.C : 0;
                        if (position0 < position1) {
                            re = re2;
                            position0 = position1;
                        }
                    }
                }
            }

            x = re != null ? re.C : 0;
        }

        final int y;
        if (scope.Y()) {
            // Height is chosen like the width: from joined when scope.Y() is true, else the
            // greatest P over all children.
            y = (int) (joined & 4294967295L);
        } else {
            j5.t0_2 re;
            if (size == 0) {
                re = null;
            } else {
                re = arr[0];
                int first = size - 1;
                if (first != 0) {
                    int position0 = re != null ? re.P : 0;
                    mg.c_2 f3 = new mg.d_2(1, first, 1).iterator();
                    while (f3.U) {
                        int k = f3.nextInt();
                        j5.t0_2 re2 = arr[k];
                        int position1 = re2 != null ? re2.P : 0;
                        if (position0 < position1) {
                            re = re2;
                            position0 = position1;
                        }
                    }
                }
            }
            y = re != null ? re.P : 0;
        }


        // Publishes the size only outside the scope.Y() case. For example, x=3 and y=5 are stored
        // as 0x0000000300000005.
        if (!scope.Y()) {
            long panzoona = (long) x << 32 & -4294967296L | (long)y & (long)4294967295L;
            owner.sizeState.setValue(new j6.l_2(panzoona));
        }

        FrameLoaderLambda frameLambda =
                new FrameLoaderLambda(arr, this, x, y);
        // The placement lambda receives all measured children together with the final width and
        // height.
        return scope.y(x, y, tf.t_2.C, frameLambda);

    }
}
