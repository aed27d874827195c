/*
 * Holds the state of one video recording: the recording in progress, the error and cause it should
 * stop with, and a muxer. finalizeInProgressRecording stamps the recording with the error and
 * cause and clears it, so a recording must be in progress when it is called.
 */
package unnamed;

import android.media.MediaMuxer;

public class VideoRecorder {
    public int recordingStopError;
    public Throwable recordingStopErrorCause;
    public Recording inProgressRecording;
    public MediaMuxer mediaMuxer;

    // The recording keeps the error and cause it ended with, for its owner to read.
    public void finalizeInProgressRecording(int error, Throwable cause) {
        inProgressRecording.error = error;
        inProgressRecording.cause = cause;
        inProgressRecording = null;
    }

    public static class Recording {
        public int error;
        public Throwable cause;
    }
}
