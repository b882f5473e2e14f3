/*
 * Reports rename, delete and play actions on a FileRecode, plus a save-success notice that takes
 * no arguments.
 */
package com.daldero.voice.engine.lisener;

import com.daldero.voice.entity.FileRecode;

public interface IFileNmaCallback {
    void fileRename(FileRecode fileRecode);

    void fileDelete(FileRecode fileRecode);

    void filePlay(FileRecode fileRecode);

    void saveSuccess();
}
