/*
 * Compiles a vertex and a fragment shader, links them into a program and deletes the shader
 * objects, with loadProgram returning 0 when any step fails, and uploads a Bitmap as a 2D texture
 * clamped at its edges. Every call needs a GL context current on the calling thread, such as
 * inside GLTextureView's renderer callbacks.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log

/**
 * Builds GL programs from shader sources and uploads bitmaps as textures, on the GL thread.
 */
object ShaderProgramLoader {
    private const val TAG = "ShaderProgramLoader"

    /** The program linked from the two sources, or 0 when a shader does not compile or link. */
    fun loadProgram(vertexSource: String?, fragmentSource: String?): Int {
        // A null source returns 0 before any GL object is made.
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource ?: return 0)
        if (vertexShader == 0) return 0
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource ?: return 0)
        // The compiled vertex shader is deleted so a failed fragment shader leaves nothing behind.
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader)
            return 0
        }
        // If glCreateProgram returns 0, linking is skipped and the shaders are deleted, so 0 is
        // returned.
        val program = GLES20.glCreateProgram()
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program))
                GLES20.glDeleteProgram(program)
                GLES20.glDeleteShader(vertexShader)
                GLES20.glDeleteShader(fragmentShader)
                return 0
            }
        }
        // After a successful link the shaders are only flagged for deletion and are freed together
        // with the program.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        return program
    }

    fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        if (shader == 0) return 0
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        // 0 is GL_FALSE.
        if (status[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader))
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /**
     * The texture made from [bitmap]; [linear] samples it smoothly between pixels, else the nearest
     * pixel is taken.
     */
    fun loadTexture(bitmap: Bitmap, linear: Boolean = false): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        val filter = if (linear) GLES20.GL_LINEAR else GLES20.GL_NEAREST
        // The texture stays bound to GL_TEXTURE_2D on the active unit after return; the min filter
        // uses no mipmaps, as none are made.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        // Level 0 and border 0; the format and type follow the bitmap.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        return textures[0]
    }
}
