/*
 * Wraps one GLES 2.0 shader program that draws a textured quad from up to three bound textures. It
 * also sets vec2, vec3 and vec4 uniforms passed in from outside. Setters cache their values and
 * queue GL calls, and onDraw runs that queue on the drawing thread. Each queued call first builds
 * the program and looks up its handles if it is not built yet. Subclasses change the effect by
 * overriding vertexShader and fragmentShader, which are read only when the program is built.
 * destroy deletes the program and clears the flag, so a later draw with pending actions rebuilds
 * it and re-sends the cached values.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

import android.opengl.GLES20
import java.nio.FloatBuffer
import java.util.LinkedList

open class GLFilter(private var delta: Float = 0f) {
    private var bgColorHandle = 0
    private var bgBlue = 0f
    private var bgGreen = 0f
    private var bgRed = 0f
    private var bgAlpha = 1f
    private var loadedFragmentShader: String? = null
    private var initialized = false
    var program = 0
        private set
    private var positionHandle = 0
    /**
     * Holds GL calls made from any thread until onDraw runs them; all access locks on the list
     * itself.
     */
    private val pendingActions = LinkedList<Runnable>()
    private var deltaHandle = 0
    private var showAreaHandle = 0
    private var showAreaY = 1f
    private var showAreaX = 0f
    private var loadedVertexShader: String? = null
    private var texOriginHandle = 0
    private var texBlendHandle = 0
    private var texSecondHandle = 0
    private var texCoordHandle = 0

    open val vertexShader: String
        get() = "attribute vec4 a_position;\n" + "attribute vec2 a_texCoord;\n" + "varying vec2 v_texCoord;\n" + "\n" + "void main()\n" + "{\n" + "   gl_Position = a_position;\n" + "   v_texCoord = a_texCoord;\n" + "}"

    open val fragmentShader: String
        get() = "precision mediump float;\n" + "uniform sampler2D texOrigin;\n" + "uniform sampler2D texBlend;\n" + "uniform sampler2D texSecond;\n" + "varying vec2 v_texCoord;\n" + "uniform vec3 delta;\n" + "\n" + "void main() {\n" + "    vec2 uv = v_texCoord;\n" +
        "    gl_FragColor = texture2D(texOrigin, uv);\n" +
        "}"

    /**
     * Reads both shader sources, builds the program, makes it current and looks up every handle. A
     * name the shaders do not declare gets location -1, and GL ignores glUniform calls on -1.
     * initialized is set before the three setters, so their queued actions skip another init. When
     * this runs inside runPendingActions, the reentrant lock lets them enqueue and the same drain
     * loop runs them. setDelta re-sends only the cached first component, so (0.5, 0.2, 0.1)
     * becomes (0.5, 0, 0) after a rebuild.
     */
    private fun initProgram() {
        loadedVertexShader = this.vertexShader
        loadedFragmentShader = this.fragmentShader
        program = ShaderProgramLoader.loadProgram(loadedVertexShader, loadedFragmentShader)
        GLES20.glUseProgram(program)
        positionHandle = GLES20.glGetAttribLocation(program, "a_position")
        texOriginHandle = GLES20.glGetUniformLocation(program, "texOrigin")
        texBlendHandle = GLES20.glGetUniformLocation(program, "texBlend")
        texSecondHandle = GLES20.glGetUniformLocation(program, "texSecond")
        texCoordHandle = GLES20.glGetAttribLocation(program, "a_texCoord")
        deltaHandle = GLES20.glGetUniformLocation(program, "delta")
        showAreaHandle = GLES20.glGetUniformLocation(program, "showArea")
        bgColorHandle = GLES20.glGetUniformLocation(program, "bColor")
        initialized = true
        setDelta(delta, 0f, 0f)
        setShowArea(showAreaX, showAreaY)
        setBgColor(bgRed, bgGreen, bgBlue, bgAlpha)
    }

    private fun enqueue(action: Runnable) {
        synchronized(pendingActions) { pendingActions.addLast(action) }
    }

    private fun runPendingActions() {
        synchronized(pendingActions) {
            // Checks for emptiness on each pass rather than iterating a snapshot, so actions added
            // by a running action also execute in this pass.
            while (!pendingActions.isEmpty()) pendingActions.removeFirst().run()
        }
    }

    /**
     * Each value setter captures the handle as it is at enqueue time and calls ifNeedInit first,
     * so a program exists and is current before the uniform is written.
     */
    private fun setVec2Uniform(location: Int, values: FloatArray) {
        enqueue {
            ifNeedInit()
            GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(values))
        }
    }

    private fun setVec3Uniform(location: Int, values: FloatArray) {
        enqueue {
            ifNeedInit()
            GLES20.glUniform3fv(location, 1, FloatBuffer.wrap(values))
        }
    }

    private fun setVec4Uniform(location: Int, values: FloatArray) {
        enqueue {
            ifNeedInit()
            GLES20.glUniform4fv(location, 1, FloatBuffer.wrap(values))
        }
    }

    fun destroy() {
        initialized = false
        GLES20.glDeleteProgram(program)
    }

    fun ifNeedInit() {
        if (!initialized) initProgram()
    }

    /**
     * Makes the program current, applies queued setter calls, and skips drawing while no program
     * is built. The three texture ids bind to units 0, 1 and 2 in parameter order; an id of -1
     * leaves that unit untouched. Four vertices, two floats each from both buffers, then draw one
     * triangle strip.
     */
    fun onDraw(
        cWidth: Int,
        cHeight: Int,
        cubeBuffer: FloatBuffer,
        textureBuffer: FloatBuffer,
        showSecond: Int
    ) {
        GLES20.glUseProgram(program)
        runPendingActions()
        if (!initialized) return
        // Rewinds the buffer because GL reads client arrays from the buffer's current position.
        cubeBuffer.position(0)
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer)
        GLES20.glEnableVertexAttribArray(positionHandle)
        textureBuffer.position(0)
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer)
        GLES20.glEnableVertexAttribArray(texCoordHandle)
        if (cWidth != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cWidth)
            GLES20.glUniform1i(texOriginHandle, 0)
        }
        if (cHeight != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cHeight)
            GLES20.glUniform1i(texBlendHandle, 1)
        }
        if (showSecond != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, showSecond)
            GLES20.glUniform1i(texSecondHandle, 2)
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /**
     * The cached fields let initProgram re-apply this color after the program is rebuilt.
     */
    fun setBgColor(red: Float, green: Float, blue: Float, alpha: Float) {
        bgRed = red
        bgGreen = green
        bgBlue = blue
        bgAlpha = alpha
        setVec4Uniform(bgColorHandle, floatArrayOf(red, green, blue, alpha))
    }

    fun setDelta(percent: Float, referenceTop: Float = 0f, quietZoneReduction: Float = 0f) {
        delta = percent
        setVec3Uniform(deltaHandle, floatArrayOf(percent, referenceTop, quietZoneReduction))
    }

    fun setShowArea(width: Float, height: Float) {
        showAreaX = width
        showAreaY = height
        setVec2Uniform(showAreaHandle, floatArrayOf(width, height))
    }

    companion object
}
