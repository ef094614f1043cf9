/*
 * A mutable holder that pairs an arbitrary content object with a file name.
 */
package com.tencent.ams.mosaic;

public class NamedContent
{
    public Object content;
    public String fileName;

    public NamedContent(Object content, String fileName)
    {
        this.fileName = fileName;
        this.content = content;
    }
}
