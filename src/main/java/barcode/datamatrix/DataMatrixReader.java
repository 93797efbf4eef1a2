/*
 * Decodes a Data Matrix symbol from a b bitmap and wraps the text, raw bytes, corner points and
 * optional metadata in an l_2 result. Without the PURE_BARCODE hint it finds a quadrilateral with
 * the k1_2 helper, reorders its corners by the counts z returns, estimates the fourth corner,
 * derives even grid dimensions and samples the image through a perspective mapping. With the hint
 * it assumes an upright symbol filling the set-bit bounds and samples module centres directly.
 * Both paths pass the bit grid to the same c_2 decoder.
 */
package barcode.datamatrix;

import be.b;
import be.e;
import be.h_2;
import be.j_2;
import be.l_2;
import be.m_2;
import be.n;

import he.d_2;
import he.g_2;

import java.util.List;
import java.util.Map;

import le.c_2;

import app.analytics.k1_2;

public final class DataMatrixReader implements j_2 {
	public final c_2 detector = new c_2(0);
	public static final n[] EMPTY_POINTS = new n[0];

	@Override
	public final void reset() {
	}

	@Override
	public final l_2 a(b grayscaleBitmap, Map hints) throws be.c_2, e, h_2 {
		n[] resultPoints;
		d_2 decoderResult;
		c_2 decoder = this.detector;
		// A null hint map takes the detection path as well.
		if (hints == null || !hints.containsKey(be.d_2.PURE_BARCODE)) {
			he.b image = grayscaleBitmap.a();
			k1_2 cornerDetector = new k1_2(image);
			n[] detected = ((ie.a_2) cornerDetector.U).b();

			// Indices 2 and 3 are swapped, so A, B, C, D walk the quadrilateral as detected 0, 1,
			// 3, 2.
			n pointA = detected[0];
			n pointB = detected[1];
			n pointC = detected[3];
			n pointD = detected[2];

			int countAB = cornerDetector.z(
					pointA,
					pointB);
			int countBC = cornerDetector.z(
					pointB,
					pointC);
			int countCD = cornerDetector.z(
					pointC,
					pointD);
			int countDA = cornerDetector.z(
					pointD,
					pointA);

			// rotate the corner order toward the side with the lowest count
			n[] corners = {
					pointD,
					pointA,
					pointB,
					pointC,
			};

			// The running minimum moves into countAB and then countCD, so each later test compares
			// against the lowest count so far; comparisons are strict, so ties keep the earlier
			// order.
			if (countAB > countBC) {
				corners[0] = pointA;
				corners[1] = pointB;
				corners[2] = pointC;
				corners[3] = pointD;

				countAB = countBC;
			}

			if (countAB > countCD) {
				corners[0] = pointB;
				corners[1] = pointC;
				corners[2] = pointD;
				corners[3] = pointA;
			} else {
				countCD = countAB;
			}

			if (countCD > countDA) {
				corners[0] = pointC;
				corners[1] = pointD;
				corners[2] = pointA;
				corners[3] = pointB;
			}

			n p0 = corners[0];
			n p1 = corners[1];
			n p2 = corners[2];
			n p3 = corners[3];

			// Addition binds tighter than <<, so this is (z + 1) * 4; a count of 9 gives 40.
			int shift = cornerDetector.z(p0, p3) + 1 << 2;

			n shiftedA = k1_2.y(p1, p2, shift);
			n shiftedB = k1_2.y(p2, p1, shift);

			// Keeps the order when the shifted point nearer p0 has the smaller count, otherwise
			// rotates by one so p1 leads.
			if (cornerDetector.z(shiftedA, p0) < cornerDetector.z(shiftedB, p3)) {
				corners[0] = p0;
				corners[1] = p1;
				corners[2] = p2;
				corners[3] = p3;
			} else {
				corners[0] = p1;
				corners[1] = p2;
				corners[2] = p3;
				corners[3] = p0;
			}

			n c0 = corners[0];
			n c1 = corners[1];
			n c2 = corners[2];
			n c3 = corners[3];

			int countC0C3 = cornerDetector.z(c0, c3);
			n shiftedC = k1_2.y(c0, c1, cornerDetector.z(c1, c3) + 1 << 2);
			n shiftedD = k1_2.y(c2, c1, countC0C3 + 1 << 2);
			int countC = cornerDetector.z(shiftedC, c3);
			int countD = cornerDetector.z(shiftedD, c3);

			// two candidates for the fourth corner
			float x3 = c3.a;
			float x2 = c2.a;
			float x1 = c1.a;
			float divisorC = countC + 1;
			float y3 = c3.b;
			float y2 = c2.b;
			float y1 = c1.b;
			// Moves c3 by the c1-to-c2 step divided by countC + 1; with c1 (10,10), c2 (30,10), c3
			// (10,50) and countC 3 this gives (15,50). The candidate below uses the c1-to-c0 step
			// and countD instead.
			n fourthCorner = new n((x2 - x1) / divisorC + x3, (y2 - y1) / divisorC + y3);
			float deltaX = c0.a - x1;
			float divisorD = countD + 1;
			float candidateY = (c0.b - y1) / divisorD + y3;
			n candidate = new n(deltaX / divisorD + x3, candidateY);

			// If only one estimate passes n it wins; if neither does, the symbol is rejected
			// below; if both do, the candidate is taken when its summed count to the shifted
			// points is not larger, so ties favour it.
			if (!cornerDetector.n(fourthCorner)) {
				if (!cornerDetector.n(candidate)) {
					fourthCorner = null;
				} else {
					fourthCorner = candidate;
				}
			} else if (cornerDetector.n(candidate)) {
				int countFirstC = cornerDetector.z(shiftedC, fourthCorner);
				int sumFirst = cornerDetector.z(shiftedD, fourthCorner) + countFirstC;
				int countSecondC = cornerDetector.z(shiftedC, candidate);
				if (sumFirst <= cornerDetector.z(shiftedD, candidate) + countSecondC) {
					fourthCorner = candidate;
				}
			}

			corners[3] = fourthCorner;
			if (fourthCorner == null) {
				throw h_2.U;
			}

			n s0 = corners[0];
			n s1 = corners[1];
			n s2 = corners[2];

			int stepToCorner = cornerDetector.z(s0, fourthCorner) + 1;
			n shiftedE = k1_2.y(s0, s1, cornerDetector.z(s2, fourthCorner) + 1 << 2);
			n shiftedF = k1_2.y(s2, s1, stepToCorner << 2);

			int countE = cornerDetector.z(shiftedE, fourthCorner);
			// A count of 12 gives dimension 13, which the step below lifts to 14; a count of 11
			// stays at 12.
			int dimensionE = countE + 1;
			int countF = cornerDetector.z(shiftedF, fourthCorner);
			int dimensionF = countF + 1;

			// round odd dimensions up to even
			int evenE = (dimensionE & 1) == 1 ? countE + 2 : dimensionE;
			int evenF = (dimensionF & 1) == 1 ? countF + 2 : dimensionF;

			n[] centered = new n[4];

			// The centroid of the four corners is the reference each corner is handed to q with.
			float centerX = (s0.a + s1.a + s2.a + fourthCorner.a) / 4.0F;
			float centerY = (s0.b + s1.b + s2.b + fourthCorner.b) / 4.0F;

			n moved0 = k1_2.q(s0, centerX, centerY);
			n moved1 = k1_2.q(s1, centerX, centerY);
			n moved2 = k1_2.q(s2, centerX, centerY);
			n moved3 = k1_2.q(fourthCorner, centerX, centerY);

			int shiftF = evenF << 2;
			n shiftedG = k1_2.y(moved0, moved1, shiftF);
			int shiftE = evenE << 2;

			// Each refined corner comes from two y steps, toward each of its adjacent corners,
			// using shiftF and then shiftE.
			centered[0] = k1_2.y(shiftedG, moved3, shiftE);
			centered[1] = k1_2.y(k1_2.y(moved1, moved0, shiftF), moved2, shiftE);
			centered[2] = k1_2.y(k1_2.y(moved2, moved3, shiftF), moved1, shiftE);
			centered[3] = k1_2.y(k1_2.y(moved3, moved2, shiftF), moved0, shiftE);

			n r0 = centered[0];
			n r1 = centered[1];
			n r2 = centered[2];
			n r3 = centered[3];

			// Dimensions are measured again on the refined corners and made even by the same rule.
			int countR0R3 = cornerDetector.z(r0, r3);
			int dimensionA = countR0R3 + 1;
			int countR2R3 = cornerDetector.z(r2, r3);
			int dimensionB = countR2R3 + 1;

			if ((dimensionA & 1) == 1) {
				dimensionA = countR0R3 + 2;
			}

			if ((dimensionB & 1) == 1) {
				dimensionB = countR2R3 + 2;
			}

			// within a 7:4 ratio both ways, use the larger dimension for both
			if (dimensionA * 4 < dimensionB * 7 && dimensionB * 4 < dimensionA * 7) {
				// 12 by 20 passes both tests (48 < 140, 80 < 84) and becomes 20 by 20; 16 by 32
				// fails the second (128 is not below 112) and stays rectangular.
				dimensionA = Math.max(dimensionA, dimensionB);
				dimensionB = dimensionA;
			}

			// Grid coordinates run from 0.5 to dimension minus 0.5 so module centres are sampled;
			// the grid corners map to r0, r3, r2, r1 in that order.
			float maxA = dimensionA - 0.5F;
			float maxB = dimensionB - 0.5F;

			he.b bits = com.bumptech.glide.c_2.A(image, dimensionA, dimensionB,
					g_2.a(
							0.5F, 0.5F,
							maxA, 0.5F,
							maxA, maxB,
							0.5F, maxB,
							r0.a, r0.b,
							r3.a, r3.b,
							r2.a, r2.b,
							r1.a, r1.b));
			resultPoints = new n[]{r0, r1, r2, r3};
			decoderResult = decoder.c(bits);
		} else {
			he.b image = grayscaleBitmap.a();
			// Either bound missing ends the read with h_2.U.
			int[] topLeft = image.f();
			int[] bottomRight = image.d();
			if (topLeft == null || bottomRight == null) {
				throw h_2.U;
			}
			int width = image.C;
			int x = topLeft[0];
			int y = topLeft[1];
			// The first run of set bits rightward from the top-left corner gives the module size;
			// a run reaching the image edge or of length zero is rejected.
			while (x < width && image.b(x, y)) {
				x++;
			}
			if (x == width) {
				throw h_2.U;
			}
			int left = topLeft[0];
			int moduleSize = x - left;
			if (moduleSize == 0) {
				throw h_2.U;
			}

			int top = topLeft[1];
			int bottom = bottomRight[1];

			// Integer division drops partial modules; a left edge of 10, right edge of 49 and
			// module size 4 give 10 columns.
			int columns = (bottomRight[0] - left + 1) / moduleSize;
			int rows = (bottom - top + 1) / moduleSize;

			if (columns <= 0 || rows <= 0) {
				throw h_2.U;
			}

			// sample each module at its center
			int halfModule = moduleSize / 2;
			// With module size 4 the offset is 2, so column 3 is read at left + 14.
			int sampleTop = top + halfModule;
			int sampleLeft = left + halfModule;
			he.b bits = new he.b(columns, rows);

			for (int row = 0; row < rows; row++) {
				int sampleY = (row * moduleSize) + sampleTop;
				for (int column = 0; column < columns; column++) {
					if (image.b(((column * moduleSize) + sampleLeft), sampleY)) {
						bits.g(column, row);
					}
				}
			}

			decoderResult = decoder.c(bits);
			// No corner points are reported on this path.
			resultPoints = EMPTY_POINTS;
		}
		String text = decoderResult.b;
		byte[] rawBytes = decoderResult.a;
		be.a_2 format = be.a_2.DATA_MATRIX;
		l_2 result = new l_2(text, rawBytes, resultPoints, format);
		List byteSegments = decoderResult.c;
		// Each metadata entry is attached only when the decoder supplied it.
		if (byteSegments != null) {
			result.b(m_2.BYTE_SEGMENTS, byteSegments);
		}
		String errorCorrectionLevel = decoderResult.d;
		if (errorCorrectionLevel != null) {
			result.b(m_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
		}
		return result;
	}
}
