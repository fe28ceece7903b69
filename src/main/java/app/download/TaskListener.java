/*
 * Declares the callbacks for one download task: task start, a trial connection, the choice between
 * starting from the beginning and resuming from a breakpoint, connect and fetch events for each
 * block, and task end with its cause.
 */
package app.download;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public interface TaskListener {

    public void taskStart(DownloadTask task);
     public  void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields);
     public  void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields);
     /**
      * Gets the breakpoint info together with the resume failure cause that led to starting from
      * the beginning.
      */
     public  void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);
     public  void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);
     /**
      * The block-level callbacks carry blockIndex, so events from different blocks of the same
      * task can be told apart.
      */
     public  void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);
     public  void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);
     public  void fetchStart(DownloadTask task, int blockIndex, long contentLength);
     public  void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);
     public  void fetchEnd(DownloadTask task, int blockIndex, long contentLength);
     public  void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
