/*
 * Converts PCM audio blocks to float samples when the mode byte is 0, and to 16-bit samples for
 * any other mode. a checks the incoming format's encoding with zb5.E and answers the output
 * format. f reads every sample from position to limit of an input buffer, writes the converted
 * samples into the buffer returned by m, marks the input consumed and flips the output. f
 * dispatches on b.c, the input encoding, which this class does not set itself, and both methods
 * branch on the mode the same way.
 */
package unnamed;

import com.google.common.primitives.Ints;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class f35 extends iu {
    // 0 converts input to 32-bit float PCM, any other value to 16-bit PCM.
    public final byte i;

    public f35(byte mode) {
        i = mode;
    }

    // Writes a signed 32-bit sample as a normalized float.
    public static void n(int sample, ByteBuffer buffer) {
        // 4.656612875245797e-10 is 1/2147483648, so 0x40000000 maps to 0.5 and Integer.MIN_VALUE
        // to exactly -1.0.
        float value = (float) (sample * 4.656612875245797e-10);
        // The float's bits are written with putInt in the output buffer's byte order; a NaN is
        // written as 0.
        buffer.putInt(Float.isNaN(value) ? 0 : Float.floatToIntBits(value));
    }

    @Override
    public final rp a(rp format) throws up {
        // Example: mode 0 given encoding 2 returns a new rp keeping fields a and b with encoding
        // 4, while an input already at 4 returns rp.e. Mode 1 does the same with target 2. An
        // encoding rejected by zb5.E throws up carrying the format.
        switch (i) {
            case 0:
                {
                    int encoding = format.c;
                    if (!zb5.E(encoding)) {
                        throw new up(format);
                    }
                    return encoding != 4 ? new rp(format.a, format.b, 4) : rp.e;
                }
            default:
                {
                    int encoding = format.c;
                    if (!zb5.E(encoding)) {
                        throw new up(format);
                    }
                    return encoding != 2 ? new rp(format.a, format.b, 2) : rp.e;
                }
        }
    }

    @Override
    public final void f(ByteBuffer buffer) {
        switch (this.i) {
            case 0:
                {
                    // All reads use absolute indices, so the input position stays put until it is
                    // set to limit at the end.
                    int position = buffer.position();
                    int limit = buffer.limit();
                    int size = limit - position;
                    int encoding = b.c;
                    ByteBuffer output;
                    if (encoding != 2) {
                        if (encoding != 3) {
                            if (encoding != 21) {
                                if (encoding != 22) {
                                    if (encoding != 268435456) {
                                        if (encoding != 1342177280) {
                                            if (encoding != 1610612736) {
                                                if (encoding != 1879048192) {
                                                    if (encoding != 1895825408) {
                                                        if (encoding != 1912602624) {
                                                            // An input encoding not listed calls j64.i() and
                                                            // returns without moving the input position or
                                                            // flipping an output.
                                                            j64.i();
                                                            return;
                                                        }
                                                        // Eight input bytes per sample become four output
                                                        // bytes, hence size / 2. Each long is byte-reversed,
                                                        // read as a double and narrowed to float.
                                                        output = m(size / 2);
                                                        for (; position < limit; position += 8) {
                                                            output.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position))));
                                                        }
                                                    } else {
                                                        // Four-byte floats in the opposite byte order are
                                                        // reversed and rewritten, keeping the size.
                                                        output = m(size);
                                                        for (; position < limit; position += 4) {
                                                            output.putFloat(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position))));
                                                        }
                                                    }
                                                } else {
                                                    // Doubles in the buffer's own order are narrowed to
                                                    // float, halving the size.
                                                    output = m(size / 2);
                                                    for (; position < limit; position += 8) {
                                                        output.putFloat((float) buffer.getDouble(position));
                                                    }
                                                }
                                            } else {
                                                // 32-bit integers in the opposite byte order are
                                                // reversed and then normalized by n.
                                                output = m(size);
                                                for (; position < limit; position += 4) {
                                                    n(Integer.reverseBytes(buffer.getInt(position)), output);
                                                }
                                            }
                                        } else {
                                            // Three bytes per sample become four, so 300 input
                                            // bytes give 100 samples and 400 output bytes.
                                            // Ints.fromBytes takes its first argument as the most
                                            // significant byte, so the first input byte lands in
                                            // bits 24 to 31 and the zero byte fills the bottom.
                                            output = m(size / 3 << 2);
                                            for (; position < limit; position += 3) {
                                                n(Ints.fromBytes(buffer.get(position), buffer.get(position + 1),
                                                        buffer.get(position + 2), (byte) 0), output);
                                            }
                                        }
                                    } else {
                                        // 16-bit samples in the opposite byte order are reversed
                                        // and shifted up 16 bits; each 2 bytes become 4.
                                        output = m(size << 1);
                                        for (; position < limit; position += 2) {
                                            n(Short.reverseBytes(buffer.getShort(position)) << 16, output);
                                        }
                                    }
                                } else {
                                    // 32-bit integers in the buffer's own order go straight to n.
                                    output = m(size);
                                    for (; position < limit; position += 4) {
                                        n(buffer.getInt(position), output);
                                    }
                                }
                            } else {
                                // Here the third byte of each triple is the most significant, the
                                // reverse of the branch above. Bytes 0x00, 0x00, 0x40 give
                                // 0x40000000, which n writes as 0.5.
                                output = m(size / 3 << 2);
                                for (; position < limit; position += 3) {
                                    n(Ints.fromBytes(buffer.get(position + 2), buffer.get(position + 1), buffer.get(position),
                                            (byte) 0), output);
                                }
                            }
                        } else {
                            // Unsigned bytes are centred by subtracting 128 and moved into the top
                            // byte. 255 gives 127 << 24, and 0 gives -128 << 24, which n writes as
                            // -1.0; each byte becomes four output bytes.
                            output = m(size << 2);
                            for (; position < limit; position++) {
                                n((buffer.get(position) & 0xff) - 128 << 24, output);
                            }
                        }
                    } else {
                        // 16-bit samples in the buffer's order are shifted into the top half, so
                        // 16384 becomes 0x40000000 and is written as 0.5.
                        output = m(size << 1);
                        for (; position < limit; position += 2) {
                            n(buffer.getShort(position) << 16, output);
                        }
                    }
                    ((Buffer) buffer).position(buffer.limit());
                    ((Buffer) output).flip();
                    return;
                }
            default:
                {
                    // The first chain only works out the output byte count at two bytes per input
                    // sample; the second does the conversion. For example, 300 bytes of three-byte
                    // samples give 300 / 3 << 1 = 200 output bytes.
                    int position = buffer.position();
                    int limit = buffer.limit();
                    int size = limit - position;
                    int encoding = b.c;
                    if (encoding != 3) {
                        if (encoding != 4) {
                            if (encoding != 21) {
                                if (encoding == 22) {
                                    size /= 2;
                                } else if (encoding != 268435456) {
                                    if (encoding != 1342177280) {
                                        if (encoding != 1610612736) {
                                            if (encoding != 1879048192) {
                                                if (encoding == 1895825408) {
                                                    size /= 2;
                                                } else {
                                                    if (encoding != 1912602624) {
                                                        j64.i();
                                                        return;
                                                    }
                                                    // Eight-byte samples give two bytes each, a quarter
                                                    // of the input.
                                                    size /= 4;
                                                }
                                            } else {
                                                size /= 4;
                                            }
                                        } else {
                                            size /= 2;
                                        }
                                    } else {
                                        size /= 3;
                                        size <<= 1;
                                    }
                                }
                            } else {
                                size /= 3;
                                size <<= 1;
                            }
                        } else {
                            size /= 2;
                        }
                    } else {
                        // One 8-bit sample becomes two bytes, doubling the size.
                        size <<= 1;
                    }
                    ByteBuffer output = m(size);
                    int inputEncoding = b.c;
                    if (inputEncoding != 3) {
                        if (inputEncoding != 4) {
                            if (inputEncoding != 21) {
                                if (inputEncoding != 22) {
                                    if (inputEncoding != 268435456) {
                                        if (inputEncoding != 1342177280) {
                                            if (inputEncoding != 1610612736) {
                                                if (inputEncoding != 1879048192) {
                                                    if (inputEncoding != 1895825408) {
                                                        if (inputEncoding != 1912602624) {
                                                            j64.i();
                                                            return;
                                                        }
                                                        // Byte-reversed doubles are clamped to [-1, 1] with
                                                        // Math.max and Math.min, scaled by 32767 and cast to
                                                        // short. 0.5 gives 16383 (truncated from 16383.5),
                                                        // written as 0xFF then 0x3F.
                                                        for (; position < limit; position += 8) {
                                                            short sample = (short) (int) (Math.max(-1.0,
                                                                    Math.min(Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position))),
                                                                    1.0)) * 32767.0);
                                                            // The bytes are put low byte first by hand, so the
                                                            // output does not depend on the output buffer's byte
                                                            // order.
                                                            output.put((byte) (sample & 0xff));
                                                            output.put((byte) (sample >> 8 & 0xff));
                                                        }
                                                    } else {
                                                        // Byte-reversed floats go through zb5.f with bounds
                                                        // -1 and 1 before the same scaling and byte split.
                                                        for (; position < limit; position += 4) {
                                                            short sample = (short) (int) (zb5.f(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position))),
                                                                    -1.0F, 1.0F) * 32767.0F);
                                                            output.put((byte) (sample & 0xff));
                                                            output.put((byte) (sample >> 8 & 0xff));
                                                        }
                                                    }
                                                } else {
                                                    // Doubles in the buffer's order use the same clamp
                                                    // and scale as the reversed branch.
                                                    for (; position < limit; position += 8) {
                                                        short sample = (short) (int) (Math.max(-1.0,
                                                                Math.min(buffer.getDouble(position), 1.0)) * 32767.0);
                                                        output.put((byte) (sample & 0xff));
                                                        output.put((byte) (sample >> 8 & 0xff));
                                                    }
                                                }
                                            } else {
                                                // Only bytes 0 and 1 of each four-byte sample are
                                                // kept, written in swapped order; bytes 2 and 3 are
                                                // dropped.
                                                for (; position < limit; position += 4) {
                                                    output.put(buffer.get(position + 1));
                                                    output.put(buffer.get(position));
                                                }
                                            }
                                        } else {
                                            // From each three-byte sample, bytes 1 and 0 are
                                            // written in that order and byte 2 is dropped.
                                            for (; position < limit; position += 3) {
                                                output.put(buffer.get(position + 1));
                                                output.put(buffer.get(position));
                                            }
                                        }
                                    } else {
                                        // Two-byte samples only have their two bytes swapped.
                                        for (; position < limit; position += 2) {
                                            output.put(buffer.get(position + 1));
                                            output.put(buffer.get(position));
                                        }
                                    }
                                } else {
                                    // Bytes 2 and 3 of each four are kept in order, which are the
                                    // upper 16 bits when the sample is read least significant byte
                                    // first.
                                    for (; position < limit; position += 4) {
                                        output.put(buffer.get(position + 2));
                                        output.put(buffer.get(position + 3));
                                    }
                                }
                            } else {
                                // Of each three bytes, bytes 1 and 2 are kept in order and byte 0
                                // is dropped.
                                for (; position < limit; position += 3) {
                                    output.put(buffer.get(position + 1));
                                    output.put(buffer.get(position + 2));
                                }
                            }
                        } else {
                            // Floats in the buffer's order go through zb5.f with bounds -1 and 1,
                            // are scaled by 32767 and written low byte first.
                            for (; position < limit; position += 4) {
                                short sample = (short) (int) (zb5.f(buffer.getFloat(position), -1.0F, 1.0F) * 32767.0F);
                                output.put((byte) (sample & 0xff));
                                output.put((byte) (sample >> 8 & 0xff));
                            }
                        }
                    } else {
                        // An 8-bit sample becomes a zero low byte with the centred value as the
                        // high byte. 200 gives 72, written as 0x00, 0x48, the 16-bit value 18432.
                        for (; position < limit; position++) {
                            output.put((byte) 0);
                            output.put((byte) ((buffer.get(position) & 0xff) - 128));
                        }
                    }
                    ((Buffer) buffer).position(buffer.limit());
                    ((Buffer) output).flip();
                    return;
                }
        }
    }
}
