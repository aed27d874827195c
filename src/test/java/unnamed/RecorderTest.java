/*
 * Tests how Wrapper kinds react to encoding done and encoding error callbacks. Kind 12 finalizes a
 * VideoRecorder's recording, kind 19 runs a completion task, kind 26 counts down a latch, kind 3
 * terminates an encoder session, and kind 23 takes a session outcome.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.MediaMuxer;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {
    @Test
    public void encodingDoneByKind() {
        VideoRecorder recorder = new VideoRecorder();
        VideoRecorder.Recording recording = recorder.inProgressRecording = new VideoRecorder.Recording();
        recorder.recordingStopError = 2;
        recorder.recordingStopErrorCause = new Exception();
        new Wrapper(12, recorder).onEncodingDone(new ArrayList<>());
        // Done finalizes with the recorder's stored stop error and cause, then clears the
        // recording.
        assertEquals(2, recording.error);
        assertSame(recorder.recordingStopErrorCause, recording.cause);
        assertNull(recorder.inProgressRecording);

        boolean[] ran = {false};
        new Wrapper(19, new CompletionTask(() -> ran[0] = true)).onEncodingDone(null);
        assertTrue(ran[0]);
        // Kind 23 with a null target must accept a SessionOutcome without throwing.
        new Wrapper(23, null).onEncodingDone(new SessionOutcome());
        Wrapper latch = new Wrapper(26);
        latch.onEncodingDone(null);
        assertEquals(0, ((CountDownLatch) latch.target).getCount());
    }

    @Test
    public void encodingErrorByKind() throws Exception {
        VideoRecorder recorder = new VideoRecorder();
        Wrapper callback = new Wrapper(12, recorder);
        Exception error = new Exception();
        // An error with no recording in progress throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> callback.onEncodingError(error));

        VideoRecorder.Recording recording = recorder.inProgressRecording = new VideoRecorder.Recording();
        callback.onEncodingError(error);
        // Without a muxer, the recording ends with error 8 and the given cause.
        assertEquals(8, recording.error);
        assertSame(error, recording.cause);

        recording = recorder.inProgressRecording = new VideoRecorder.Recording();
        File file = File.createTempFile("rec", ".mp4");
        file.deleteOnExit();
        // Once a muxer exists, the same error ends the recording with 6 instead.
        recorder.mediaMuxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        callback.onEncodingError(error);
        assertEquals(6, recording.error);

        // Kind 19 with a null target must accept the error without throwing.
        new Wrapper(19, null).onEncodingError(error);
        EncoderSession session = new EncoderSession();
        new Wrapper(3, session).onEncodingError(error);
        assertTrue(session.terminated);
    }
}
