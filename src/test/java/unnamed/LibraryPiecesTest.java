/*
 * Unit checks for small helpers: an orbit loading indicator, an event poster on a looper, an ELF
 * section reader, a list builder, a transformation chain, a multimap merger, a success callback
 * and a controller command. Most tests record into the shared got list and drive the main looper
 * by hand.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.view.View;

import com.google.common.collect.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.*;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * A field and not a local, because the listener lambda reads it, and a local would not yet be
     * assigned when the lambda is created.
     */
    private SuccessCompletionListener completion;

    /**
     * Advances the main looper clock by millis and runs every task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void orbitAnimatesAndDrawsThreeBalls() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 200);
        CircleOrbitIndicator indicator = new CircleOrbitIndicator();
        indicator.setTarget(view);
        // With the choreographer paused, animation frames follow the looper clock, so the idle
        // calls below move the animation by exact amounts.
        ShadowChoreographer.setPaused(true); // frames follow the clock
        // createAnimation returns six animators; the three balls' positions are saved before any
        // frame runs.
        assertEquals(6, indicator.createAnimation().size());
        float[] x = indicator.translateX.clone(), y = indicator.translateY.clone();
        idle(100); // first frame
        idle(800); // 0.4 cycle: all off start
        for (int i = 0; i < 3; i++) {
            // A delta of 1 means every coordinate must have moved by more than one pixel.
            assertNotEquals(x[i], indicator.translateX[i], 1);
            assertNotEquals(y[i], indicator.translateY[i], 1);
        }
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                got.add(radius);
            }
        }, new Paint());
        // Exactly one drawCircle per ball, each with radius 10 for this 100 by 200 view.
        assertEquals(List.of(10f, 10f, 10f), got);
    }

    /**
     * Subscriber method for the poster test; it fails unless it is invoked on the main looper's
     * thread.
     */
    public void onEvent(Object event) {
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        got.add(event);
    }

    @Test
    public void posterDeliversInOrderOnLooper() throws Exception {
        SubscriberEntry entry = new SubscriberEntry(this, getClass().getMethod("onEvent", Object.class));
        // With slice 1000 one handler message delivers all three events. With slice 0 the poster
        // stops after each event and stays active, so each message delivers one.
        for (int slice : new int[] {1000, 0}) {
            // Drains tasks left from the previous round before got is cleared.
            idle(0);
            got.clear();
            HandlerPoster poster = new HandlerPoster(new EventDispatcher(), Looper.getMainLooper(), slice);
            List.of("a", "b", "c").forEach(event -> poster.enqueue(entry, event));
            assertTrue(got.isEmpty());
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertEquals(slice == 0 ? 1 : 3, got.size());
            assertEquals(slice == 0, poster.handlerActive);
            idle(0);
            assertEquals(List.of("a", "b", "c"), got);
        }
    }

    @Test
    public void readsSectionEntryWordInBothByteOrders() throws Exception {
        for (ByteOrder order : new ByteOrder[] {ByteOrder.LITTLE_ENDIAN, ByteOrder.BIG_ENDIAN}) {
            ByteBuffer elf = ByteBuffer.allocate(64 + 3 * 40).order(order);
            // Builds a minimal 32-bit ELF image. Byte 5 (EI_DATA) is 1 for little endian and 2 for
            // big endian, e_shoff at 32 puts the section headers at 64, and e_shentsize at 46 is
            // 40. Section 2's header gets a marker at byte 28 (64 + 80 + 28 = 172).
            elf.put(5, (byte) (order == ByteOrder.BIG_ENDIAN ? 2 : 1)).putInt(32, 64).putShort(46, (short) 40).putInt(64 + 2 * 40 + 28, 0xCAFEBABE);
            File file = Files.write(Files.createTempFile("elf", ".so"), elf.array()).toFile();
            file.deleteOnExit();
            try (ElfReader reader = new ElfReader(file)) {
                // The marker must come back as an unsigned value in either byte order, hence the
                // long literal.
                assertEquals(0xCAFEBABEL, new IntFieldReader(reader, new ElfHeader(reader), 2).value);
            }
        }
    }

    @Test
    public void listBuilderGrowsInOrder() {
        // An argument of 0 still accepts three offers; list then appends the iterator's items
        // after them, in order.
        ListBuilder<Integer> builder = new ListBuilder<Integer>(0).offer(1).offer(2).offer(3);
        builder.list(List.of(4, 5, 6).iterator());
        assertEquals(List.of(1, 2, 3, 4, 5, 6), builder.build());
    }

    class Res implements Resource<String> {
        @Override
        public void recycle() {
            got.add(this);
        }
    }

    class Step implements Transformation<String> {
        final Res out = new Res();

        @Override
        public Resource<String> transform(Context c, Resource<String> r, int w, int h) {
            got.add(this);
            return out;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
        }
    }

    @Test
    public void transformationsChainAndRecycleIntermediates() {
        Step a = new Step(), b = new Step(), c = new Step();
        // Each step receives the previous step's output, and the chain returns the last one's.
        // Each intermediate is recycled right after the next step consumes it: a.out after b,
        // b.out after c.
        assertSame(c.out, new MultiTransformation<>(a, b, c)
                .transform(RuntimeEnvironment.getApplication(), new Res(), 1, 1));
        // not the original, not the result
        assertEquals(List.of(a, b, a.out, c, b.out), got);
    }

    @Test
    public void mergerKeepsAllValues() {
        Multimap<String, Integer> a = LinkedListMultimap.create(), b = LinkedListMultimap.create();
        a.put("k", 1);
        b.put("k", 1);
        b.put("j", 2);
        // apply adds b's entries into a and returns a itself; the duplicate pair k=1 is kept
        // twice.
        assertSame(a, MultimapMerger.INSTANCE.apply(a, b));
        assertEquals("{k=[1, 1], j=[2]}", a.toString());
    }

    @Test
    public void successReachesListenerUnderLock() {
        List<Runnable> executor = new ArrayList<>();
        // The executor only collects runnables, so the test decides when they run.
        completion = new SuccessCompletionListener(executor::add, result -> {
            assertTrue(Thread.holdsLock(SuccessCompletionListener.getLock(completion)));
            got.add(result);
        });
        // The failed task queues nothing, and the successful one queues a runnable that reaches
        // the listener only when run.
        completion.onComplete(new PendingTask("lost", false));
        completion.onComplete(new PendingTask("done", true));
        assertTrue(got.isEmpty());
        executor.forEach(Runnable::run);
        assertEquals(List.of("done"), got);
    }

    @Test
    public void upCommandMovesRegisteredControllerOnly() {
        // Built with null. execute returns false while ControllerRegistry has no
        // CommotionController and true once one is set, which moves its position to 1.
        UpCommand command = new UpCommand(null);
        assertFalse(command.execute());
        CommotionController controller = ControllerRegistry.commotionController = new CommotionController();
        assertTrue(command.execute());
        assertEquals(1, controller.position);
        // Clears the static registry so later tests start without a controller.
        ControllerRegistry.commotionController = null;
    }
}
