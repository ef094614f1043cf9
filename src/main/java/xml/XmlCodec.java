package xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * xml转换
 */
public interface XmlCodec<T> {

    /**
     * xml转换
     */
    T fromXml(XmlPullParser parser, String name) throws XmlPullParserException, IOException;

    /**
     * xml转换 写
     */
    void toXml(XmlSerializer serializer, T t, String name)
            throws XmlPullParserException, IOException;
}
