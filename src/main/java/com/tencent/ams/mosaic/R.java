package com.tencent.ams.mosaic;

final public class R
{
    public final static class xml
    {
        public static final int file_paths = com.qq.e.comm.plugin.R.xml.file_paths;
    }
}
