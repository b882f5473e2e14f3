/*
 * Records 44100 Hz mono 16-bit microphone audio into a PCM file named by the caller and converts
 * it into a WAV file of a caller-chosen name in the app's external music directory. getInstance
 * hands out one lazily created instance whose fields carry the recorder, the writer thread and the
 * PCM path from startRecord to stopRecord or cancelRecord. While the volatile isRecording flag is
 * true, a background thread copies each buffer read from the recorder into the PCM file. Stopping
 * clears the flag and joins that thread before the recorder is stopped and released. fileNameTimes
 * and getTime build role-and-timestamp names for callers.
 */
package com.daldero.voice.utils.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import com.daldero.voice.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecodeScriptUtil {

    private static RecodeScriptUtil instance;
    /**
     * Every getInstance call replaces this, so the most recent caller's context decides where
     * files go.
     */
    private static Context mContext;
    /**
     * Set by startRecord before the recorder is started. cancelRecord deletes this path and
     * stopRecord converts it.
     */
    String mPathOrigin = "";
    double volume;
    private volatile boolean isRecording = false;
    private Thread recordThread = null;
    private AudioRecord audioRecord = null;


    public static RecodeScriptUtil getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new RecodeScriptUtil();
        }
        return instance;
    }


    /**
     * fileName becomes fileName + ".pcm" in the app music directory. Any existing file with that
     * name is deleted first. Returns the PCM path, or "" when the recorder fails to start.
     */
    public String startRecord(String fileName) {
        //计算缓冲区大小
        final int minBufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        //创建AudioRecord，MediaRecorder.AudioSource.MIC指定音频源是麦克风，44100指定采样频率44100HZ，
        // CHANNEL_IN_MONO 指定为单声道  ENCODING_PCM_16BIT指定采样精度为16bit
        //最后指定缓冲区大小，数据来源来自对minBufferSize的运算
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);


        // Sized so that one read never exceeds it.
        final byte[] data = new byte[minBufferSize];//存放读取出来的音频数据
        // "take1" becomes take1.pcm in the music directory. Passing the same name again overwrites
        // that take.
        final File pcmFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName + ".pcm");//根据 fileName命名相应的数据
        mPathOrigin = pcmFile.getAbsolutePath();
        LogUtils.e("script--暫時儲存的名字-----录音文件源文件路径：" + mPathOrigin);

        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        if (audioRecord == null) {
            return "";
        }
        try
        {
            // Both an exception and a start that leaves the recorder not recording lead to release
            // and an empty return.
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("AudioRecord did not start");
            }
        }
        catch(Exception e){
            e.printStackTrace();
            audioRecord.release();
            audioRecord = null;
            return "";
        }
        // Set only after a successful start and before the writer thread exists, so its first loop
        // check sees true.
        isRecording  = true;

        // The thread holds its own reference because stopRecord nulls the field after the join.
        final AudioRecord recorder = audioRecord;
        /** 保存至文件中 */
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // If the file cannot be opened, the thread ends without writing, and the
                    // recorder runs until stopped.
                    fos = new FileOutputStream(pcmFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos != null) {
                    // Reads that return no data or an error code are skipped.
                    while (isRecording) {
                        int read = recorder.read(data, 0, minBufferSize);
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    try {
                        // stopWriter's join returns only after this close, so the PCM file is
                        // complete before conversion.
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        recordThread.start();

        return mPathOrigin;

    }

    /**
     * The PCM file stays in place. fileName only names the WAV, with or without a .wav suffix, and
     * any conversion exception becomes "".
     */
    public String stopRecord(String fileName) {
        stopWriter();
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
                e.printStackTrace();
            }
        }
        // The conversion reads mPathOrigin from the most recent startRecord, which is not
        // necessarily the take matching fileName.
        if (mPathOrigin != null) {
            try {
                return convert(mPathOrigin,fileName);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Ends the writer loop and waits until the writer has closed the PCM file, so the recorder can
     * be stopped and released safely.
     */
    private void stopWriter() {
        // Written before the join so the loop exits on its next check. A read already under way
        // completes first.
        isRecording = false;
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                // The interrupt status is restored, and the thread reference is still dropped.
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    /**
     * Uses the same stop order as stopRecord and then deletes the PCM file of the latest take
     * without converting it.
     */
    public void cancelRecord() {
        stopWriter();
        try {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        } catch (RuntimeException e) {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        }
        if (mPathOrigin != null) {
            File file = new File(mPathOrigin);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Does not join the writer thread or delete the PCM file. Exceptions from stop() reach the
     * caller.
     */
    public void relese() {
        isRecording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void RecodeUtil() {
    }

    /**
     * The name is 原声 plus a 14-digit timestamp plus .wav, in a Recode_ directory under the
     * external storage root. An empty source returns "" after the directory is created.
     */
    private String convertAndSave(String fileNameOrigin) {
        PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);

        //设置文件名时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String time = sdf.format(date);
        String fileNameResult = path();//文件路径
        File file = new File(fileNameResult);

        //判断是否存在此文件名
        if (!file.exists()) {
            //不存在，则创建
            file.mkdirs();
        }
        String fileNameNew = "原声" + time + ".wav";//转换后文件名称
        String fileNameNewPath = file.getAbsolutePath() + File.separator + fileNameNew;

        if (TextUtils.isEmpty(fileNameOrigin)) {
            return "";
        }

        //                   pcm文件名称           文件存储路径
        pcmToWavUtil.pcmToWav(fileNameOrigin, fileNameNewPath);
        return fileNameNewPath;
    }

    private String path() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "Recode_";
    }

    //文件路径 存储到APP手机上
    private String filePathRoot() {
        // Any exception, including a null directory, yields null. File then treats the null parent
        // as absent, and the WAV name is used alone as a relative path.
        String absolutePath = null;
        try {
            absolutePath = mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return absolutePath;
    }

    /**
     * "萝莉" gives 萝莉_ followed by 14 timestamp digits, with no extension, ready to pass to
     * startRecord.
     */
    public String fileNameTimes(String rolePrefix) {
        StringBuffer sbt = new StringBuffer();
        sbt.append(rolePrefix).append("_").append(getTime());
        return sbt.toString();
    }


    public String getTime() {
        Date date = new Date();
        // A fixed locale keeps the digits independent of the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(date);
    }

    private String convert(String fileNameOrigin, String filewave) {
        PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        String fileNameNewPath = "";
        String fileNameNew = "";//转换后文件名称
        // Every ".wav" occurrence is removed before one suffix is appended, so "x.wav.wav" becomes
        // "x.wav" and "x" becomes "x.wav".
        if (filewave.contains(".wav")) {
            filewave = filewave.replace(".wav", "");
            fileNameNew = filewave + ".wav";
        } else {
            fileNameNew = filewave + ".wav";
        }
        LogUtils.e("--tag 录音后格式转换，保存文件名称为：" + fileNameNew);
        fileNameNewPath = new File(filePathRoot(), fileNameNew).getAbsolutePath();
        //pcm文件名称           文件存储路径
        pcmToWavUtil.pcmToWav(fileNameOrigin, fileNameNewPath);
        return fileNameNewPath;
    }
}
