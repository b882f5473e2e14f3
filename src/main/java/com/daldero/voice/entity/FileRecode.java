package com.daldero.voice.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved voice recording (greenDAO entity, table FILE_RECODE): filePath is the directory (ending in '/'),
 * fileName the file in it.
 */
@Entity
public class FileRecode {
    @Id(autoincrement = true)
    private Long id;
    private String fileName;
    private String filePath;

    public FileRecode(Long id, String fileName, String filePath) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public FileRecode() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
