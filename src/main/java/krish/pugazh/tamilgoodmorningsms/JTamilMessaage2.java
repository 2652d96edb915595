package krish.pugazh.tamilgoodmorningsms;

/**
 * Lists the messages of one of the 14 SMS categories, as JTamilMessaage does, and opens
 * JShareMessage2 on a tapped message.
 */
public class JTamilMessaage2 extends JTamilMessaage {
    @Override
    int categories() {
        return R.array.sms;
    }

    @Override
    Class<?> shareScreen() {
        return JShareMessage2.class;
    }
}
