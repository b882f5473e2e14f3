/*
 * A single no-argument request for the implementer to close its activity.
 */
package com.daldero.voice.engine.lisener;

public interface IPageClose {
    void closeActivity();
}
