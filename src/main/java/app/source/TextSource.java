/*
 * Declares a source with a text getter, a load step that can throw IOException, a string event
 * handler, and a release call.
 */
package app.source;

import java.io.IOException;

import app.event.BaseEventHandler;

public interface TextSource {
    String getText();

    void load() throws IOException;

    BaseEventHandler<String> fetchResult();

    void release();
}
