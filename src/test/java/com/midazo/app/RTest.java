/*
 * Checks that every constant in R's nested classes appears in aapt's resource dump of
 * target/app.ap_, under the same id and a matching package:type/name entry.
 */
package com.midazo.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void packageHoldsEveryResourceOfRUnderItsId() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String dump = new String(aapt.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Builds the dump's entry prefix; %08x zero-pads the id, so 0x7f020000 in R.string gives
        // "0x7f020000 <application id>:string/<field name>:".
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, dump.contains(entry));
      }
    }
  }
}
