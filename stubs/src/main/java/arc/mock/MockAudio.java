// Stand-in for Arc's MockAudio.
package arc.mock;

import arc.audio.Audio;

public class MockAudio extends Audio {
}
