package com.obnevik.kakaowebtoon.customview.widget.gl

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws the frames of a video, which a media player writes into the [Surface] that this renderer
 * makes, onto a [GLTextureView].
 *
 * By default a frame holds the picture in its upper part and its alpha, as grey, in the lower part
 * from [halfHeight] (a fraction of the frame height; 0 stands for one half), so the video can be
 * translucent. [initialize] gives other shaders (with the uniforms uMVPMatrix, uSTMatrix and
 * sTexture and the attributes aPosition and aTextureCoord). The picture is fitted into the view by
 * the [ScaleType] given with the video's size.
 */
class VideoRenderer : GLTextureView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    interface SurfaceCallback {
        /** The surface that the player is to draw into. */
        fun surfacePrepared(surface: Surface)

        /** A new frame has been drawn. */
        fun surfaceUpdate()
    }

    var halfHeight = 0f

    private var vertexShader = VERTEX_SHADER
    private var fragmentShader = ALPHA_FRAGMENT_SHADER
    private var callback: SurfaceCallback? = null

    private var program = 0
    private var textureId = 0
    private var mvpHandle = 0
    private var stHandle = 0
    private var positionHandle = 0
    private var textureCoordHandle = 0
    private var halfHandle = 0
    private var surfaceTexture: SurfaceTexture? = null

    private val mvpMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private val stMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private var viewWidth = 0f
    private var viewHeight = 0f
    private var videoWidth = 0f
    private var videoHeight = 0f
    private var scaleType = ScaleType.FIT_WIDTH

    @Volatile
    private var frameAvailable = false

    private val vertices: FloatBuffer = ByteBuffer.allocateDirect(QUAD.size * 4)
        .order(ByteOrder.nativeOrder()).asFloatBuffer().apply { put(QUAD).position(0) }

    fun initialize(vertexShader: String, fragmentShader: String) {
        this.vertexShader = vertexShader
        this.fragmentShader = fragmentShader
    }

    fun setSurfaceCallback(callback: SurfaceCallback?) {
        this.callback = callback
    }

    fun setVideoDimension(width: Float, height: Float, @ScaleType scaleType: Int) {
        videoWidth = width
        videoHeight = height
        this.scaleType = scaleType
        updateMatrix()
    }

    /** A new frame is waiting (also called with null to have the next frame reported). */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        frameAvailable = true
    }

    override fun onSurfaceCreated() {
        program = ShaderProgramLoader.loadProgram(vertexShader, fragmentShader)
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
        textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord")
        mvpHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix")
        stHandle = GLES20.glGetUniformLocation(program, "uSTMatrix")
        halfHandle = GLES20.glGetUniformLocation(program, "uHalf")

        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        textureId = textures[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)

        surfaceTexture?.release()
        val texture = SurfaceTexture(textureId)
        texture.setOnFrameAvailableListener(this)
        surfaceTexture = texture
        callback?.surfacePrepared(Surface(texture))
    }

    override fun onSurfaceChanged(width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        updateMatrix()
    }

    override fun onDrawFrame() {
        if (frameAvailable) {
            frameAvailable = false
            surfaceTexture?.let {
                it.updateTexImage()
                it.getTransformMatrix(stMatrix)
            }
            callback?.surfaceUpdate()
        }
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        if (program == 0) return
        GLES20.glUseProgram(program)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)

        vertices.position(0)
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, STRIDE, vertices)
        GLES20.glEnableVertexAttribArray(positionHandle)
        vertices.position(3)
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, STRIDE, vertices)
        GLES20.glEnableVertexAttribArray(textureCoordHandle)

        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(stHandle, 1, false, stMatrix, 0)
        GLES20.glUniform1f(halfHandle, if (halfHeight > 0f) halfHeight else 0.5f)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    /** Scales and moves the quad (-1..1 both ways) so that the video keeps its shape in the view. */
    private fun updateMatrix() {
        Matrix.setIdentityM(mvpMatrix, 0)
        if (viewWidth <= 0f || viewHeight <= 0f || videoWidth <= 0f || videoHeight <= 0f) return
        if (scaleType == ScaleType.FIT_HEIGHT) {
            val scaleX = videoWidth * viewHeight / videoHeight / viewWidth
            // from the left edge
            Matrix.translateM(mvpMatrix, 0, scaleX - 1f, 0f, 0f)
            Matrix.scaleM(mvpMatrix, 0, scaleX, 1f, 1f)
        } else {
            val scaleY = videoHeight * viewWidth / videoWidth / viewHeight
            val translateY = when (scaleType) {
                ScaleType.FIT_WIDTH_TOP -> 1f - scaleY
                ScaleType.FIT_WIDTH_CENTER -> 0f
                else -> scaleY - 1f // from the bottom edge
            }
            Matrix.translateM(mvpMatrix, 0, 0f, translateY, 0f)
            Matrix.scaleM(mvpMatrix, 0, 1f, scaleY, 1f)
        }
    }

    companion object {
        private const val STRIDE = 5 * 4

        /** x, y, z, u, v for the four corners of the strip. */
        private val QUAD = floatArrayOf(
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f
        )

        private const val VERTEX_SHADER = """
            uniform mat4 uMVPMatrix;
            uniform mat4 uSTMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = uMVPMatrix * aPosition;
                vTextureCoord = (uSTMatrix * aTextureCoord).xy;
            }
        """

        private const val ALPHA_FRAGMENT_SHADER = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            uniform float uHalf;
            void main() {
                vec4 color = texture2D(sTexture, vec2(vTextureCoord.x, vTextureCoord.y * uHalf));
                vec4 alpha = texture2D(sTexture, vec2(vTextureCoord.x, uHalf + vTextureCoord.y * (1.0 - uHalf)));
                gl_FragColor = vec4(color.rgb * alpha.r, alpha.r);
            }
        """
    }
}
