// Stand-in for ShotWatch's screenshot details (com.abangfadli:shotwatch): the image's id, file name
// and path.
package com.abangfadli.shotwatch;

public class ScreenshotData {

    private final long id;
    private final String fileName;
    private final String path;

    public ScreenshotData(long id, String fileName, String path) {
        this.id = id;
        this.fileName = fileName;
        this.path = path;
    }

    @Override
    public String toString() {
        return "ScreenshotData(" + id + ", " + fileName + ", " + path + ")";
    }
}
