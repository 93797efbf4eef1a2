/*
 * Implements seven orderings in one Comparator, chosen by kind, with kind 6 and any unknown value
 * using the default branch. Orderings cover g_2.a and m0_2.f() via k4_2.h, natural Comparable
 * order, Long values, o6.e.P, l_2.a, and a multi-key order for t_2 entries.
 */
package app.sorting;

import com.google.android.gms.internal.measurement.k4_2;

import java.util.Comparator;

import p8.l_2;
import p8.t_2;

import app.chat.message.m0_2;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:

                // Both arguments must be g_2; their a fields are compared through k4_2.h.
                return k4_2.h(((g_2) left).a, ((g_2) right).a);
            case 1:

                return ((Comparable) left).compareTo((Comparable) right);
            case 2:

                Long firstValue = (Long) left;
                Long secondValue = (Long) right;
                // Unboxing throws NullPointerException if either Long is null. Long.compare
                // returns -1, 0 or 1 without subtracting.
                return Long.compare(firstValue.longValue(), secondValue.longValue());
            case 3:
                o6.e firstItem = (o6.e) left;
                o6.e secondItem = (o6.e) right;
                return firstItem.P - secondItem.P;
            case 4:
                return ((l_2) left).a - ((l_2) right).a;
            case 5:
                t_2 firstTask = (t_2) left;
                t_2 secondTask = (t_2) right;
                // entries without a view sort after those with one
                if (firstTask.d == null != (secondTask.d == null)) {
                    return firstTask.d == null ? 1 : -1;
                }

                t_2 other = secondTask;
                boolean otherFlag = other.a;
                boolean flag = firstTask.a;
                // With equal a flags, larger b sorts first and ties fall to smaller c first. For
                // example, b of 5 against 3 gives 3 - 5 = -2, so the b of 5 comes first. With
                // unequal flags, the entry whose a is true sorts first.
                if (flag == otherFlag) {
                    int otherB = other.b;
                    int firstB = firstTask.b;
                    if (otherB != firstB) {
                        return otherB - firstB;
                    }

                    int firstC = firstTask.c;
                    int otherC = other.c;
                    return firstC - otherC;
                } else {
                    return !flag ? 1 : -1;
                }
            // Covers kind 6 and every kind not listed above; entries are compared by their f()
            // values through k4_2.h.
            default:
                m0_2 firstEntry = (m0_2) left;
                m0_2 secondEntry = (m0_2) right;
                return k4_2.h(firstEntry.f(), secondEntry.f());
        }
    }
}
