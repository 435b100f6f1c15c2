/*
 * Encodes each event to text, writes it as a UTF-8 file named with a per-instance sequence number,
 * then trims the session's directory under sessionsDir to a limit read from the settings provider.
 * persistEvent drives that flow through the static writeTextFile helper, and readTextFile reads
 * such files back. listAllFiles and listSessionDirectories return stored report files and session
 * names in a fixed order. The atomic event counter is the only mutable state the methods share.
 */
package app.events;

import com.google.firebase.crashlytics.internal.settings.a_2;

import common.Diagnostics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import report.EventEntry;

import transform.JsonTransform;

import uinode.MeetingDetailsContentLambda;

public final class EventFileStore {

  public static final int MAX_FILES = 15;

  public final FileStore fileStore;

  public final a_2 settingsProvider;

  public final Diagnostics diagnostics;

  /**
   * Starts at zero for each instance; getAndIncrement gives every persistEvent call a distinct
   * number even when calls overlap on several threads.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final JsonTransform jsonTransform = new JsonTransform();
  public static final MeetingDetailsContentLambda fileComparator = new MeetingDetailsContentLambda(12);

  public EventFileStore(FileStore fileStore, a_2 settingsProvider, Diagnostics diagnostics) {
    this.fileStore = fileStore;
    this.settingsProvider = settingsProvider;
    this.diagnostics = diagnostics;
  }

  public final void persistEvent(EventEntry event, String sessionId, boolean isCriticalEvent) {
    // The retention limit is read from the settings provider on every call rather than taken from
    // a constant.
    int maxFiles = settingsProvider.b().a.a;

    String jsonEvent = JsonTransform.encoder.encode(event);
    int eventNumber = eventCounter.getAndIncrement();
    String criticalPrefiix = isCriticalEvent ? "_" : "";
    // The number is zero-padded to ten digits, so 42 becomes 0000000042 and equal-width numbers
    // compare the same as text and as numbers; critical events get an extra underscore part in the
    // name.
    String eventFileName = io.ably.lib.http.a_2.q("event", String.format(Locale.US, "%010d", eventNumber), criticalPrefiix);

    try {
      writeTextFile(fileStore.getSessionFile(sessionId, eventFileName), jsonEvent);
    } catch (IOException e) {
      // A failed write drops the event.
    }

    // Trim the session's event files down to the configured maximum.
    EventFileFilter eventFileFilter = new EventFileFilter(1);
    File sessionDir = new File((File) fileStore.sessionsDir, sessionId);
    // Creates the directory if needed before listing, because File.listFiles returns null for a
    // directory that does not exist.
    sessionDir.mkdirs();

    List<File> eventFiles = FileStore.toList(sessionDir.listFiles(eventFileFilter));
    Collections.sort(eventFiles, new MeetingDetailsContentLambda(13));

    int numFiles = eventFiles.size();
    // Deletes from the front of the sorted list until the count reaches the limit: 18 files with a
    // limit of 15 deletes the first 3. A limit of zero or less deletes every file, including the
    // one just written.
    for (File f : eventFiles) {
      if (numFiles <= maxFiles) {
        return;
      }
      FileStore.deleteFile(f);
      numFiles--;
    }
  }

  public static void deleteFiles(List<File> result) {
    for (File file : result) {
      file.delete();
    }
  }

  /**
   * Collects the whole file before decoding, so a multi-byte UTF-8 character split across two
   * 8192-byte reads still decodes correctly; the loop ends when read returns -1 at end of file.
   */
  public static String readTextFile(File file) throws IOException {
    byte[] bytes = new byte[8192];
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    FileInputStream fis = new FileInputStream(file);
    try {
      int n;
      while ((n = fis.read(bytes)) > 0) {
        bos.write(bytes, 0, n);
      }
    } finally {
      fis.close();
    }
    return new String(bos.toByteArray(), UTF_8);
  }

  public static void writeTextFile(File file, String text) throws IOException {
    // Opening the stream truncates any existing file, and closing the writer flushes it and closes
    // the underlying stream.
    FileOutputStream fos = new FileOutputStream(file);
    OutputStreamWriter osw = new OutputStreamWriter(fos, UTF_8);
    try {
      osw.write(text);
    } finally {
      osw.close();
    }
  }

  public static final EventFileFilter fileFilter = new EventFileFilter(0);

  /**
   * Report and priority report files are sorted together, while native report files are sorted on
   * their own and appended, so they always follow the other two groups whatever fileComparator
   * does.
   */
  public final ArrayList<File> listAllFiles() {

    ArrayList<File> eventFileList = new ArrayList<>();
    MeetingDetailsContentLambda VALUE2_LT_VALUE1 = fileComparator;

    eventFileList.addAll(FileStore.toList(((File) fileStore.reportsDir).listFiles()));
    eventFileList.addAll(FileStore.toList(((File) fileStore.priorityReportsDir).listFiles()));

    Collections.sort(eventFileList, VALUE2_LT_VALUE1);

    List<File> undeliveredNativeEvents = FileStore.toList(((File) fileStore.nativeReportsDir).listFiles());
    Collections.sort(undeliveredNativeEvents, VALUE2_LT_VALUE1);

    eventFileList.addAll(undeliveredNativeEvents);

    return eventFileList;
  }

  /**
   * Sorts the directory names in natural String order and returns a descending view, so names c,
   * a, b come back as c, b, a.
   */
  public final NavigableSet listSessionDirectories() {
    List sessionIds = FileStore.toList(((File) fileStore.sessionsDir).list());
    return new TreeSet<>(sessionIds).descendingSet();
  }
}
