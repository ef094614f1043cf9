/*
 * Supplies the shader sources for a vertical motion-blur GLFilter, which compiles them and draws
 * with them. The vertex shader passes the position and texture coordinate through unchanged. The
 * fragment shader averages samples of texOrigin spread along the texture's y axis over a span set
 * by delta.x.
 */
package com.obnevik.kakaowebtoon.customview.widget.gl

class MotionBlurFilter(delta: Float = 0.0F) : GLFilter(delta) {
    override val vertexShader: String
        get() = VERTEX_SHADER

    override val fragmentShader: String
        get() = FRAGMENT_SHADER

    companion object {
        const val VERTEX_SHADER = """
                    attribute vec4 a_position;
                    attribute vec2 a_texCoord;
                    varying vec2 v_texCoord;
                    
                    void main() {
                        gl_Position = a_position;
                        v_texCoord = a_texCoord;
                    }
                """

        /**
         * t takes 61 values from -30 to 30, so percent spans about ±1 and the samples reach about
         * ±delta.x, with weights falling linearly toward the ends. The pseudo-random offset in [0,
         * 1) shifts the samples per fragment to break up banding. Dividing by total normalizes the
         * weights, and the 0.00001 keeps the alpha division finite when alpha is 0.
         */
        const val FRAGMENT_SHADER = """
                    precision mediump float;
                    uniform sampler2D texOrigin;
                    uniform sampler2D texBlend;
                    uniform sampler2D texSecond;
                    varying vec2 v_texCoord;
                    uniform vec3 delta;
                    
                    float random(vec3 scale,float seed) {
                        return fract(sin(dot(gl_FragCoord.xyz + seed, scale)) * 43758.5453+seed);
                    }
                    
                    void main() {
                        vec2 perOffset = vec2(0.0, delta.x);
                        vec4 color = vec4(0.0);
                        float total = 0.0;
                        float offset = random(vec3(12.9898,78.233,151.7182), 0.0);
                        
                        for(float t = -30.0; t <= 30.0; t++) {
                            float percent = (t + offset - 0.5) / 30.0;
                            float weight = 1.0 - abs(percent);
                            vec4 sample = texture2D(texOrigin, v_texCoord + perOffset * percent);
                            color += sample * weight;
                            total += weight;
                        }
                        
                        gl_FragColor = color / total;
                        gl_FragColor.rgb /= gl_FragColor.a + 0.00001;
                    }
                """
    }
}
