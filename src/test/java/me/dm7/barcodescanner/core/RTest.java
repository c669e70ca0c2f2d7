/*
 * Runs aapt on the manifest and resources, then checks that every field of both R classes' nested
 * types appears in aapt's stdout listing with the same type, name and id.
 */
package me.dm7.barcodescanner.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesResourcesTheIdsInR() throws Exception {
        String ids = new String(new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S",
                "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-P", "/dev/stdout")
                .start().getInputStream().readAllBytes());
        for (Class<?> r : new Class<?>[] {R.class, me.dm7.barcodescanner.zbar.R.class})
            for (var type : r.getClasses())
                for (var field : type.getFields()) {
                    // %08x zero-pads the id to eight hex digits, so 0x7f01 is written as
                    // 0x00007f01.
                    String id = String.format("type=\"%s\" name=\"%s\" id=\"0x%08x\"",
                            type.getSimpleName(), field.getName(), field.getInt(null));
                    assertTrue(id, ids.contains(id));
                }
    }
}
