package com.jaldedor.shakyamuni;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * Ghi va doc noi dung file text: writeToFile thay toan bo noi dung, readFromFile tra ve "" khi
 * file khong ton tai.
 */
public class WriteAndReadFileText {

    public void writeToFile(String data, String path) {
        // Replaces any old content; a failure is only printed, so callers cannot tell nothing was
        // stored.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(path), "UTF-8")) {
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String readFromFile(String path) {
        StringBuilder text = new StringBuilder();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8")) {
            char[] buffer = new char[1024];
            int n;
            while ((n = reader.read(buffer)) > 0) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any error, a missing file included, gives "", dropping text already read.
            return "";
        }
        return text.toString();
    }
}
