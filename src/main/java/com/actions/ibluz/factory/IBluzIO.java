/*
 * Declares a byte channel with blocking, interruptible reads (single byte, bulk, short, int), plus
 * write and flush.
 */
package com.actions.ibluz.factory;

import java.io.IOException;

public interface IBluzIO {
	void flush() throws IOException;
	int read() throws IOException, InterruptedException;
	int read(byte[] buf, int off, int len) throws IOException, InterruptedException;
	void write(byte[] data);
	int readInt() throws IOException, InterruptedException;
	short readShort() throws IOException, InterruptedException;
}
