package app.sceneform.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadRequestTest {
    @Test
    public void resourceIsExternalOnBit16() {
        LoadRequest.ResourceRef ref = new LoadRequest.ResourceRef();
        // Only bit 16 (0x10000) counts: 0x30000 has it set, 0x0001 does not.
        ref.flags = 0x10001;
        assertTrue(ref.isExternal());
        ref.flags = 0x0001;
        assertFalse(ref.isExternal());
        ref.flags = 0x30000;
        assertTrue(ref.isExternal());
    }
}
