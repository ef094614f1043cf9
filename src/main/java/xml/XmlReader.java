package xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * xml读取器，只有数据读取，没有写入
 */
public interface XmlReader<T> {

    /**
     * xml转换
     */
    void fromXml(XmlPullParser parser, T t, String name) throws IOException, XmlPullParserException;
}
