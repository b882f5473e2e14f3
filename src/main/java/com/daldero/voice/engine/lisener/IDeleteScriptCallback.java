/*
 * Declares no-argument yes and no answers, plus a delete that carries an int position.
 */
package com.daldero.voice.engine.lisener;

public interface IDeleteScriptCallback {
    void yes();

    void no();

    /**
     * @param position  文件夹列表的position
     */
    void delete(int position);
}
