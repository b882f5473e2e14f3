/*
 * Records 16-bit mono microphone audio at 44100 Hz into one raw PCM file in the app's external
 * music directory, and on stop wraps it into a WAV file in the same directory. getInstance hands
 * out one lazily created instance whose fields carry the recorder, the writer thread and the PCM
 * path from startRecord to stopRecord or cancelRecord. While the volatile isRecording flag is
 * true, a background thread copies each buffer read from the recorder into the file. Both stop
 * paths clear that flag and join the thread before stopping the recorder. A separate polling
 * thread can push the stored volume to a Handler every 100 ms until stopVoiceLineThread is called.
 */
package com.daldero.voice.utils.record;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.daldero.voice.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecodUtil {

    private static RecodUtil instance;
    /**
     * Shared by every caller; each getInstance call replaces it, so file paths come from the most
     * recent caller's context.
     */
    private static Context mContext;
    /**
     * PCM path of the latest take. startRecord sets it before the recorder is started, so it holds
     * the path even when starting then fails.
     */
    String mPathOrigin = "";
    private static Handler mHandler;
    private volatile boolean isRecording = false;
    private AudioRecord audioRecord = null;
    private Thread recordThread;


    /**
     * A null handler keeps the previously stored one instead of clearing it. The instance is
     * created on the first call and reused afterwards.
     */
    public static RecodUtil getInstance(Context context, Handler handler) {
        mContext = context;
        if (handler != null)
            mHandler = handler;
        if (instance == null) {
            instance = new RecodUtil();
        }
        return instance;
    }


    /**
     * Returns the PCM path, or "" when no recorder object exists or it fails to start. A background thread keeps
     * writing buffers to the file until isRecording turns false.
     */
    public String startRecord() {
        //计算缓冲区大小
        final int minBufferSize = AudioRecord.getMinBufferSize(44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        //创建AudioRecord，MediaRecorder.AudioSource.MIC指定音频源是麦克风，44100指定采样频率44100HZ，
        // CHANNEL_IN_MONO 指定为单声道  ENCODING_PCM_16BIT指定采样精度为16bit
        //最后指定缓冲区大小，数据来源来自对minBufferSize的运算
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize);


        // Each read fills at most this many bytes, so the buffer never needs to grow.
        final byte[] data = new byte[minBufferSize];//存放读取出来的音频数据
        // The name is fixed, so every take reuses the same PCM file, and the stale file is removed
        // before the new take begins.
        final File pcmFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "recodeVoice.pcm");
        mPathOrigin = pcmFile.getAbsolutePath();
        LogUtils.e("--tag 录音文件源文件路径：" + mPathOrigin);

        if (pcmFile.exists()) {
            pcmFile.delete();
        }
        if (audioRecord == null) {
            return "";
        }
        try
        {
            audioRecord.startRecording();
            // startRecording can leave the recorder stopped without throwing, so the state is
            // checked and turned into an exception. Both kinds of failure then go through the same
            // release-and-return-empty path.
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
        // Set only after a successful start and before the thread starts, so the writer loop sees
        // true on its first check.
        isRecording  = true;

        // Captured in a final local so the thread keeps reading this recorder even after
        // stopRecord sets the field to null.
        final AudioRecord recorder = audioRecord;
        /** 保存至文件中 */
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                try {
                    // If the file cannot be opened, the thread ends at once and nothing is
                    // written, while the recorder keeps running until a stop call.
                    fos = new FileOutputStream(pcmFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fos != null) {
                    // Only the bytes each read returned are written; errors and empty reads are skipped.
                    while (isRecording) {
                        // For example, if minBufferSize were 3528 bytes, one read would give up to
                        // 1764 samples, about 40 ms of audio at 44100 Hz mono 16-bit.
                        int read = recorder.read(data, 0, minBufferSize);
                        if (read > 0) {
                            try {
                                fos.write(data, 0, read);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    // The file is closed only after the loop ends, and stopWriter's join waits for
                    // this close.
                    try {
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
     * The last value passed to setVoiceLineThread. The polling thread sends it truncated to int,
     * so 57.9 is sent as 57.
     */
    double volume;

    /**
     * The volume is stored before the thread starts so that the first message already carries it.
     * Each call starts one more polling thread.
     */
    private void setVoiceLineThread(double volume) {
        this.volume = volume;
        new Thread(new voiceLineThread()).start();
    }

    /**
     * 录音显示音频线程
     */
    private boolean isAlive = true;

    /**
     * Calls handleMessage directly, so the handler's code runs on this background thread, not on
     * the handler's looper. what = 95 tags the message for the receiver.
     */
    private class voiceLineThread implements Runnable {
        @Override
        public void run() {
            while (isAlive) {
                Message msg = Message.obtain();
                msg.arg1 = (int) volume;
                msg.what = 95;
                if (mHandler != null) {
                    mHandler.handleMessage(msg);
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Every polling thread checks this one flag, so all of them exit after their current sleep.
     */
    public void stopVoiceLineThread() {
        isAlive = false;
    }

    /**
     * isRecording is cleared first so the writer loop ends. The recorder is released even if
     * stop() throws. The method returns the WAV path, or "" if conversion fails.
     */
    public String stopRecord() {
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
        // The conversion reads the PCM file only after stopWriter has closed it. Any exception
        // from it becomes "".
        if (mPathOrigin != null) {
            try {
                return convert(mPathOrigin);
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
        // The flag is written before the join so the loop's next check sees false. A read that is
        // already in progress finishes first.
        isRecording = false;
        if (recordThread != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                // The interrupt status is restored for the caller, and the thread reference is
                // still cleared below.
                Thread.currentThread().interrupt();
            }
            recordThread = null;
        }
    }

    /**
     * Follows the same stop sequence as stopRecord but deletes the PCM file instead of converting
     * it. A WAV file from an earlier take is left untouched.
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
     * Clears the flag without joining the writer thread and leaves the PCM file in place.
     * Exceptions from stop() reach the caller.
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
     * The name is 原声 plus a 14-digit yyyyMMddHHmmss timestamp plus .wav, inside a Recode_
     * directory under the external storage root, which is created if missing. An empty source path
     * returns "" only after that directory has been made.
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
        // Resolves to the same directory that startRecord writes the PCM file to, so the WAV ends
        // up beside it.
        return mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }

    /**
     * Types 1 to 8 map to labels ending in an underscore. Any other type gives "".
     */
    public String fileNameScript(int type) {
        String rolePrefix = "";
        switch (type){
            case 1:
                rolePrefix = "原声_";
                break;
            case 2:
                rolePrefix = "萝莉_";
                break;
            case 3:
                rolePrefix = "大叔_";
                break;
            case 4:
                rolePrefix = "机器人_";
                break;
            case 5:
                rolePrefix = "惊悚_";
                break;
            case 6:
                rolePrefix = "搞怪_";
                break;
            case 7:
                rolePrefix = "空灵_";
                break;
            case 8:
                rolePrefix = "合唱_";
                break;
        }
        return rolePrefix;
    }

    /**
     * Returns a 12-digit yyMMddHHmmss timestamp, then "_", the label and ".wav". Type 3 gives the
     * digits followed by _大叔.wav, and an unknown type gives the digits followed by _.wav.
     */
    public String fileNameTimes(int type) {
        String rolePrefix = "";
        switch (type) {
            case 1:
                rolePrefix = "原声";
                break;
            case 2:
                rolePrefix = "萝莉";
                break;
            case 3:
                rolePrefix = "大叔";
                break;
            case 4:
                rolePrefix = "机器人";
                break;
            case 5:
                rolePrefix = "惊悚";
                break;
            case 6:
                rolePrefix = "搞怪";
                break;
            case 7:
                rolePrefix = "空灵";
                break;
            case 8:
                rolePrefix = "合唱";
                break;
        }
        //设置文件名时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        Date date = new Date();
        String time = sdf.format(date);
        StringBuffer sbt = new StringBuffer();
        sbt.append(time).append("_").append(rolePrefix).append(".wav");
        return sbt.toString();
    }

    /**
     * The output name is fixed, so each conversion replaces the previous WAV. The PCM file is
     * kept.
     */
    private String convert(String fileNameOrigin) {
        PcmToWavUtil pcmToWavUtil = new PcmToWavUtil(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        String fileNameNewPath = "";
        String fileNameNew = "recodeVoice" + ".wav";//转换后文件名称
        LogUtils.e("--tag 录音后格式转换，保存文件名称为：" + fileNameNew);
        fileNameNewPath = new File(filePathRoot(), fileNameNew).getAbsolutePath();
        //pcm文件名称           文件存储路径
        // A missing PCM file (no recording took place) gives "", not the previous take's WAV.
        return pcmToWavUtil.pcmToWav(fileNameOrigin, fileNameNewPath) ? fileNameNewPath : "";
    }
}
