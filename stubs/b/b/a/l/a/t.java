package b.b.a.l.a;

import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for libGDX's AndroidSound: a sound file played through Android's SoundPool. */
public class t implements b.b.a.k.b_2 {
    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    private final int soundId;

    /** Loads the file into the pool (copied to the cache dir first, since SoundPool takes a path). */
    public t(b.b.a.m.a_2 file) {
        File copy = new File(a.d.b.c.e_3.getCacheDir(), file.path().replace('/', '_'));
        try (OutputStream out = new FileOutputStream(copy)) {
            out.write(file.readBytes());
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound: " + file.path(), e);
        }
        soundId = pool.load(copy.getPath(), 1);
    }

    /** play */
    @Override
    public long a(float volume) {
        return pool.play(soundId, volume, volume, 1, 0, 1f);
    }
}
