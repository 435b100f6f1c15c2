/*
 * Declares a single method that receives one m_2 message per call.
 */
package logging;

import zf.m_2;

public interface CrashLogSink {

    void log(m_2 message);

}
