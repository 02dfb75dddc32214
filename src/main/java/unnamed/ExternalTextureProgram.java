/*
 * Builds and draws with an OpenGL ES 2.0 program that samples an external OES texture. The first
 * constructor compiles the vertex and fragment shaders, links them and looks up the four attribute
 * and uniform locations; if any step fails it throws with program left at 0. createTexture makes a
 * texture to sample, and draw renders it as a four-vertex strip using the handles found in the
 * constructor. All calls need a GL context current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class ExternalTextureProgram {
    /**
     * Handles start at -1, the same value GL returns for a name it cannot find, until the
     * constructor's lookups fill them in.
     */
    public int positionHandle;
    public int texCoordHandle;
    public int matrixHandle;
    public int samplerHandle;
    /**
     * Holds the GL program id, or 0 when there is none; isCompatible also reads this value as bit
     * flags.
     */
    public int program;

    public ExternalTextureProgram() {
        this.positionHandle = -1;
        this.texCoordHandle = -1;
        this.matrixHandle = -1;
        this.samplerHandle = -1;
        // The vertex shader passes aPosition through unchanged and keeps the xy of aTextureCoord
        // after multiplying it by uTextureMatrix.
        int iCompileShader = compileShader(35633, "\n            uniform mat4 uTextureMatrix;\n            attribute vec4 aPosition;\n            attribute vec4 aTextureCoord;\n            varying vec2 vTextureCoord;\n            void main() {\n                gl_Position = aPosition;\n                vTextureCoord = (uTextureMatrix * aTextureCoord).xy;\n            }\n        ");
        int iGlCreateProgram = 0;
        if (iCompileShader != 0) {
            int iCompileShader2 = 0;
            boolean linked = false;
            try {
                iCompileShader2 = compileShader(35632, "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            varying vec2 vTextureCoord;\n            uniform samplerExternalOES sTexture;\n            void main() {\n                gl_FragColor = texture2D(sTexture, vTextureCoord);\n            }\n        ");
                if (iCompileShader2 != 0) {
                    iGlCreateProgram = GLES20.glCreateProgram();
                    if (iGlCreateProgram == 0) {
                        CameraLogger.logFailure();
                    } else {
                        GLES20.glAttachShader(iGlCreateProgram, iCompileShader);
                        checkGlError("glAttachShader");
                        GLES20.glAttachShader(iGlCreateProgram, iCompileShader2);
                        checkGlError("glAttachShader");
                        GLES20.glLinkProgram(iGlCreateProgram);
                        int[] iArr = new int[1];
                        // Reads the link status; 0 means linking failed, and the program is then
                        // deleted in the finally block.
                        GLES20.glGetProgramiv(iGlCreateProgram, 35714, iArr, 0);
                        linked = iArr[0] != 0;
                        if (!linked) {
                            GLES20.glGetProgramInfoLog(iGlCreateProgram);
                            CameraLogger.logFailure();
                        }
                    }
                }
            } finally {
                // The program is kept only once it has linked; the shaders are released either way.
                if (!linked && iGlCreateProgram != 0) {
                    GLES20.glDeleteProgram(iGlCreateProgram);
                }
                GLES20.glDeleteShader(iCompileShader);
                if (iCompileShader2 != 0) {
                    GLES20.glDeleteShader(iCompileShader2);
                }
            }
            // A program that was deleted in finally must not be kept, so its id is cleared here
            // and the check below throws.
            if (!linked) {
                iGlCreateProgram = 0;
            }
        }
        this.program = iGlCreateProgram;
        if (iGlCreateProgram == 0) {
            throw new RuntimeException("无法创建 OpenGL 着色器程序");
        }
        // Any missing location makes checkLocation throw. The catch deletes the linked program and
        // resets program to 0 before rethrowing, so a failed constructor holds no GL program.
        try {
            int iGlGetAttribLocation = GLES20.glGetAttribLocation(iGlCreateProgram, "aPosition");
            this.positionHandle = iGlGetAttribLocation;
            checkLocation(iGlGetAttribLocation, "aPosition");
            int iGlGetAttribLocation2 = GLES20.glGetAttribLocation(this.program, "aTextureCoord");
            this.texCoordHandle = iGlGetAttribLocation2;
            checkLocation(iGlGetAttribLocation2, "aTextureCoord");
            int iGlGetUniformLocation = GLES20.glGetUniformLocation(this.program, "uTextureMatrix");
            this.matrixHandle = iGlGetUniformLocation;
            checkLocation(iGlGetUniformLocation, "uTextureMatrix");
            int iGlGetUniformLocation2 = GLES20.glGetUniformLocation(this.program, "sTexture");
            this.samplerHandle = iGlGetUniformLocation2;
            checkLocation(iGlGetUniformLocation2, "sTexture");
        } catch (Exception e) {
            int i = this.program;
            if (i != 0) {
                GLES20.glDeleteProgram(i);
                this.program = 0;
            }
            throw e;
        }
    }

    /**
     * Creates no GL objects; every handle and program stay 0.
     */
    public ExternalTextureProgram(int i) {}

    public static void checkGlError(String str) {
        // Each glGetError call returns and clears one pending error, so the loop drains them until
        // it reads 0 and logs each one. It never throws.
        for (int iGlGetError = GLES20.glGetError(); iGlGetError != 0; iGlGetError = GLES20.glGetError()) {
            CameraLogger.logGlError();
        }
    }

    public static void checkLocation(int i, String str) {
        if (i < 0) {
            throw new RuntimeException("无法查找到着色器中的 location: ".concat(str));
        }
    }

    /**
     * Generates one texture on the external OES target with linear min and mag filtering and
     * clamp-to-edge wrapping on both axes. The texture is still bound when this returns.
     */
    public static int createTexture() {
        int[] iArr = new int[1];
        GLES20.glGenTextures(1, iArr, 0);
        checkGlError("glGenTextures");
        int i = iArr[0];
        GLES20.glBindTexture(36197, i);
        checkGlError("glBindTexture " + i);
        GLES20.glTexParameterf(36197, 10241, 9729.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        checkGlError("glTexParameter");
        return i;
    }

    /**
     * Returns the compiled shader id. When the compile status reads 0, it deletes the shader and
     * returns 0, which both shader calls in the constructor test for.
     */
    public static int compileShader(int i, String str) {
        int iGlCreateShader = GLES20.glCreateShader(i);
        checkGlError("glCreateShader type=" + i);
        GLES20.glShaderSource(iGlCreateShader, str);
        GLES20.glCompileShader(iGlCreateShader);
        int[] iArr = new int[1];
        GLES20.glGetShaderiv(iGlCreateShader, 35713, iArr, 0);
        if (iArr[0] != 0) {
            return iGlCreateShader;
        }
        GLES20.glGetShaderInfoLog(iGlCreateShader);
        CameraLogger.logFailure();
        GLES20.glDeleteShader(iGlCreateShader);
        return 0;
    }

    // Each 3-bit group of program selects the allowed relations (greater, equal, less) between two handles.
    public final boolean isCompatible() {
        // Example: program 0x1 keeps only the greater bit of the first group, so matrix 3 against
        // position 2 passes (1 & 1), while equal handles fail (2 & 1 = 0). A group of zero skips
        // its test, so a program value of 0 returns true.
        int flags = this.program;
        // relation starts at 2, the equal case, and is replaced only when the last pair of handles
        // differs.
        int relation = 2;
        if ((flags & 7) != 0) {
            int matrix = this.matrixHandle;
            int position = this.positionHandle;
            if (((matrix > position ? 1 : matrix == position ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int matrix = this.matrixHandle;
            int texCoord = this.texCoordHandle;
            if (((matrix > texCoord ? 1 : matrix == texCoord ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int sampler = this.samplerHandle;
            int position = this.positionHandle;
            if (((sampler > position ? 1 : sampler == position ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            int sampler = this.samplerHandle;
            int texCoord = this.texCoordHandle;
            if (sampler > texCoord) {
                relation = 1;
            } else if (sampler != texCoord) {
                relation = 4;
            }
            if ((flags & relation << 12) == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * fArr is the 4x4 texture matrix, read from offset 0. Each buffer supplies two floats per
     * vertex, 8 bytes apart, and must hold at least four vertices, since four are drawn as a
     * triangle strip. i is the texture id, sampled on unit 0.
     */
    public final void draw(float[] fArr, FloatBuffer floatBuffer, FloatBuffer floatBuffer2, int i) {
        checkGlError("draw start");
        GLES20.glUseProgram(this.program);
        checkGlError("glUseProgram");
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, i);
        // The sampler uniform must name unit 0, the unit activated just above.
        GLES20.glUniform1i(this.samplerHandle, 0);
        checkGlError("glBindTexture");
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, fArr, 0);
        checkGlError("glUniformMatrix4fv");
        int i2 = this.positionHandle;
        GLES20.glEnableVertexAttribArray(i2);
        checkGlError("glEnableVertexAttribArray aPosition");
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, floatBuffer);
        checkGlError("glVertexAttribPointer aPosition");
        int i3 = this.texCoordHandle;
        GLES20.glEnableVertexAttribArray(i3);
        checkGlError("glEnableVertexAttribArray aTextureCoord");
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, floatBuffer2);
        checkGlError("glVertexAttribPointer aTextureCoord");
        GLES20.glDrawArrays(5, 0, 4);
        checkGlError("glDrawArrays");
        // After each draw the attribute arrays are disabled, no external texture is bound and no
        // program is in use.
        GLES20.glDisableVertexAttribArray(i2);
        GLES20.glDisableVertexAttribArray(i3);
        GLES20.glBindTexture(36197, 0);
        GLES20.glUseProgram(0);
    }
}
