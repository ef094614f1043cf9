/*
 * Gives access to a template object, a script engine, and the root view's width and height.
 */
package com.tencent.ams.mosaic;

import app.jsengine.ScriptEngine;

public interface RenderContext
{
    ApiCall getTemplate();

    ScriptEngine getJSEngine();

    int getRootViewWidth();

    int getRootViewHeight();

}
