/*
 * Resolves Arc file paths against one game directory.
 */
package com.github.renvevik.arc.runtime;

import arc.Files;
import arc.files.Fi;

import java.io.File;

/**
 * Arc's Files over the game directory: local and external paths resolve against it.
 */
public class GameFiles implements Files {
    private final File gameDir;

    public GameFiles(File gameDir) {
        this.gameDir = gameDir;
    }

    @Override
    public Fi get(String path, FileType type) {
        // Local and external paths are joined to the game directory, so a local "config/arclib"
        // becomes gameDir/config/arclib; any other type keeps Arc's own Fi handling.
        return type == FileType.local || type == FileType.external
                ? new Fi(new File(gameDir, path)) : new Fi(path, type);
    }

    @Override
    public String getExternalStoragePath() {
        return gameDir.getAbsolutePath();
    }

    @Override
    public boolean isExternalStorageAvailable() {
        // Both storage kinds share the game directory and always report themselves available.
        return true;
    }

    @Override
    public String getLocalStoragePath() {
        return gameDir.getAbsolutePath();
    }

    @Override
    public boolean isLocalStorageAvailable() {
        return true;
    }
}
