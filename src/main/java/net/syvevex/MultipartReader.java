/*
 * Holds the state for splitting a multipart body read from an l_2 source on a given boundary. The
 * constructor prebuilds "--boundary" and "\r\n--boundary" as byte strings and a b0_2 option set
 * for what may follow a delimiter; bytesBeforeBoundary measures how far a read may go before the
 * next delimiter.
 */
package net.syvevex;

import app.holder.x_2;

import ai.b0_2;
import ai.j_2;
import ai.l_2;
import ai.m_2;

import java.io.Closeable;
import java.io.IOException;

public final class MultipartReader implements Closeable {
	public final m_2 dashBoundary;
	public final m_2 delimiterBoundary;
	public final b0_2 boundaryOptions;

	public boolean finished;
	public Part currentPart;
	public boolean closed;

	public final l_2 source;

	public int position;

	public MultipartReader(
			l_2 bufferedSource,
			String boundary
	) {
		this.source = bufferedSource;
		j_2 buffer = new j_2();
		buffer.y0("--");
		buffer.y0(boundary);

		this.dashBoundary = buffer.p(buffer.P);
		j_2 buffer2 = new j_2();
		buffer2.y0("\r\n--");
		buffer2.y0(boundary);

		this.delimiterBoundary = buffer2.p(buffer2.P);
		m_2 byteString = m_2.V;

		// Options in order: the closing delimiter, CRLF, "--", space and tab.
		this.boundaryOptions = ai.b.g(
				x_2.k("\r\n--" + boundary + "--"),
				x_2.k("\r\n"),
				x_2.k("--"),
				x_2.k(" "),
				x_2.k("\t"));
	}

	public final long bytesBeforeBoundary(long limit) {
        l_2 bufferedSource = this.source;
        m_2 byteString = this.delimiterBoundary;
        bufferedSource.m0(byteString.d());
        // When the delimiter is not buffered, the last delimiter-length-minus-one bytes are held
        // back because they may start a split delimiter; with 100 bytes buffered and a 12-byte
        // delimiter, at most 89 bytes are returned.
        long position = bufferedSource.d().G(byteString);
		return position == -1
				? Math.min(
                limit,
                (bufferedSource.d().P - byteString.d()) + 1)
				: Math.min(limit, position);
	}

	@Override
	public final void close() throws IOException {
		if (this.closed) {
			return;
		}

		// Setting closed first makes repeat calls return early, so the source is closed once.
		this.closed = true;
		this.currentPart = null;

		this.source.close();
	}
}
