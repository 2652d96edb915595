/*
 * Inflates the fragment's screen and fills its ListView with 29 fixed multi-line Tamil text
 * messages. onCreateView inflates the layout and passes the new view straight to build_mess.
 * build_mess finds the list, puts each message on a temporary TextView, copies the texts into the
 * ct array and wraps that array in a CustomSingleMessage adapter. The lv and ct fields hold the
 * state from the latest build_mess call. Because build_mess calls getActivity(), it only works
 * while the fragment is attached to an activity.
 */
package krish.pugazh.tamilgoodmorningsms;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Shows a fixed set of 29 greeting messages in the ListView of the view handed to build_mess.
 */
public class PongalPoemFragment extends Fragment {

    /**
     * Receives the adapter in build_mess, which takes it from the view it is given.
     */
    ListView lv;
    /**
     * Message texts handed to the adapter. It is null until the first build_mess call, and each
     * call replaces it with a new 29-element array.
     */
    String[] ct;

    /**
     * Called by the fragment framework when the fragment needs its view; the returned view becomes
     * the fragment's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, so the container only supplies layout parameters. The framework
        // attaches the returned view itself, and attaching it here as well would give it a parent
        // twice.
        View v = inflater.inflate(R.layout.messages, container, false);
        // The list is filled before the view is returned, so it already has its data when first
        // shown.
        build_mess(v);
        return v;
    }

    // Fills the list with the greeting messages.
    public void build_mess(View v)
    {
        // The search looks only inside v, so v must be, or contain, a view with id lv; otherwise
        // lv is null and the setAdapter call at the end of this method fails.
        lv = v.findViewById(R.id.lv);

        // The size 29 fixes the message count. Indexes 0 to 28 are each assigned below, and both
        // ct and the adapter take their length from this array.
        TextView[] textList = new TextView[29];
        for(int i = 0; i < textList.length; i++){
            // getActivity() supplies the Context for each TextView, so this needs an attached
            // fragment. These views are never added to any layout and only hold text until it is
            // copied out.
            textList[i] = new TextView(getActivity());
        }
        // Each message is a single string joined with line breaks, so its line layout survives as
        // one element of ct.
        textList[0].setText("சுற்றம் நட்பு \n" +
                "சொந்தங்களுடன் \n" +
                "தீபாவளி இனிதாய் அமைய \n" +
                "என் வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[1].setText("இதயம் கனிந்த \n" +
                "தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[2].setText("என் இனிய உறவுகள் \n" +
                "நண்பர்கள் அனைவருக்கும் \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[3].setText("புத்தாடை இடை உடுத்தி \n" +
                "பூரிப்பை முகத்தில் உடுத்தி\n" +
                "பூஞ்சட்டி கொளுத்தி \n" +
                "புன்னகையை வெடிக்கும்\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[4].setText("வண்ண வண்ண வெடிகள் \n" +
                "ஆயிரம் விண்ணை முட்டும், \n" +
                "விதவிதமாக கண்ணும் கையும் \n" +
                "கொட்டும் தீபாவளி\n" +
                "நல் வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[5].setText("உழைத்தவன் கூட \n" +
                "உற்சாகமாய்\n" +
                "கொண்டாடும் தீபாவளி\n" +
                "பிழைப்பவன் கூட பூரிப்பில் \n" +
                "கொண்டாடும் தீபாவளி …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[6].setText("நல்லவன் கெட்டவன் \n" +
                "நண்பன் எதிரியென்று \n" +
                "பாகுபடுத்தி கொண்டாடுவது \n" +
                "அல்ல தீபாவளி ...\n" +
                "தீயவனை திருத்தி \n" +
                "விரோதியை நட்பாக்கும் \n" +
                "ஒற்றுமை ஒளியே தீபாவளி ...\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[7].setText("கண்ணைப் பறிக்கும் \n" +
                "ஒளியின்றியும்,\n" +
                "காதைப் பிளக்கும்\n" +
                "ஒளியின்றியும்,\n" +
                "காற்றின் தூய்மையைக்   \n" +
                "கெடுக்காமலும் \n" +
                "கொண்டாடுங்கள் \n" +
                "இந்த தீபாவளியை …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[8].setText("என் இனிய தீபாவளியே \n" +
                "ஒளிசிந்தி உயர்ந்த \n" +
                "சிந்தனை கொடு ... \n" +
                "ஒரு அந்தி விடியலாக \n" +
                "உன் தீபம் கொடு …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[9].setText("நல்ல எண்ணங்கள் \n" +
                "என்ற தீப விளக்கை \n" +
                "ஏற்றிவைத்து, \n" +
                "இருள் என்ற தீமையை \n" +
                "அழிப்பதே தீபாவளி …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[10].setText("வசந்த இரவின் \n" +
                "புதிய விடியல் \n" +
                "வண்ணத் தீபாவளியின் \n" +
                "ஒளிக் குவியல் …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[11].setText("தீபங்களின் ஒளி \n" +
                "வெள்ளத்தில்\n" +
                "மத்தாப்புகளின் சிரிப்பில் \n" +
                "பட்டாசுகளின் இசையில்…\n" +
                "இனிப்புகளை பரிமாறி \n" +
                "தித்திக்கும் தீபாவளியை\n" +
                "கொண்டாட அனைவருக்கும் \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        // ct[i] is taken from textList[i], so the order of these assignments is the order of the
        // texts passed to the adapter.
        textList[12].setText("ஹேப்பி தீபாவளி :-) \n" +
                "இனிய தீப ஒளி திருநாள் \n" +
                "வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[13].setText("கணபதியும், லக்ஷிமியும்\n" +
                "அருள்புரிய குபேரனும் \n" +
                "கடைக்கண் பார்க்க…\n" +
                "தீப ஒளியிலே தித்திக்கும்…\n" +
                "தீபாவளியை\n" +
                "கொண்டாடி மகிழ்வோம் :-)\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[14].setText("வெடிகளை வெடித்து \n" +
                "ஓசோனை உருக்குலைய \n" +
                "வைப்பதல்ல தீபாவளி …\n" +
                "ஜாதி மதத்தை பொசுக்கி,\n" +
                "தேசம் நிமிர நல்வழியில் \n" +
                "பாடுபடுவதே தீபாவளி …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[15].setText("தீபங்கள் ஜொலிக்க, \n" +
                "பாட்டாசு வெடிக்க,\n" +
                "புது துணி உடுத்தி, \n" +
                "மகிழ்ச்சியுடன் நாளை \n" +
                "நீங்கள் கொண்டாட என் \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[16].setText("சிறகில்லா சிட்டு குருவிக்கு \n" +
                "சீதனமாய் இந்த வாழ்த்து …\n" +
                "மலர வந்த மலருக்கு \n" +
                "மௌனமாய் என் வாழ்த்து …\n" +
                "இதயத்தை தொட்டவர்களுக்கு \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[17].setText("வண்ணங்களாய் \n" +
                "தெறிக்கட்டும் மகிழ்ச்சி \n" +
                "எண்ணங்களில் இருக்கட்டும் \n" +
                "அன்பு நெகிழ்ச்சி \n" +
                "பாட்டாசு வெடித்து \n" +
                "கொண்டாடுவோம்\n" +
                "தீபாவளியை …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[18].setText("இனிப்புகள் பரிமாற …\n" +
                "உள்ளங்கள் இடம்மாற …\n" +
                "அன்பு கொண்ட இதயங்கள் \n" +
                "களிப்பார …!\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[19].setText("மேகத்தை மருந்தாக்கி ... \n" +
                "மின்னலை திரியாக்கி …\n" +
                "வானத்தை காகிதமாக்கி …\n" +
                "செய்த வெடி..இடியாய் ...\n" +
                "வெடிக்குதடி செலவில்லாமல்.!\n" +
                "சிவகாசி பட்டாசு நாணுதடி …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[20].setText("அறியாமை அகற்றி \n" +
                "ஆதிகால அறிவியலை \n" +
                "போற்றி …\n" +
                "பார்வையை ஏற்றி \n" +
                "பிளாஸ்டிக் பைகளை \n" +
                "அகற்றி …\n" +
                "உரங்களை தவிர்த்து \n" +
                "உறுபொருள் ஏற்றி …\n" +
                "பசுமை இந்தியாவை \n" +
                "படைத்து …\n" +
                "பாரெல்லாம் கொண்டாடுவோம்\n" +
                "தீபாவளியை ...                \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[21].setText("ஆண்டுதோறும் வரும் \n" +
                "ஒளிவெள்ளத்தில் ... \n" +
                "துன்பம் தூரபோகட்டும்,\n" +
                "சூழ்ச்சி சூறாவளியாய்\n" +
                "விலகட்டும்,\n" +
                "தீமை தீண்டாமல் \n" +
                "போகட்டும் …\n" +
                "நன்மைகள் பல பெற …\n" +
                "கொண்டாடுவோம்\n" +
                "தீபாவளியை …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[22].setText("தீமைகள் அகல \n" +
                "பாரெங்கும் மகிழ்ச்சி \n" +
                "வெள்ளம் போங்க …\n" +
                "ஏற்ற தாழ்வுகள் \n" +
                "அகல இந்நன்னாளில்\n" +
                "தீபாவளியை கொண்டாட \n" +
                "வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[23].setText("அன்பு எங்கும் \n" +
                "நிறையட்டும் ... \n" +
                "மகிழ்ச்சி பொங்கட்டும் \n" +
                "பிரிந்தோர் சேர்ந்து \n" +
                "இனிமையாய் இணைந்து \n" +
                "கொண்டாடுவோம்\n" +
                "தீபாவளியை …\n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[24].setText("மத்தாப்புக்கள் சிதற, \n" +
                "பட்டாசுகள் வெடிக்க, \n" +
                "உள்ளத்தில் இனம் புரியாத \n" +
                "துள்ளலுடன் மாமனார் \n" +
                "வீட்டை சுற்றிவரும் \n" +
                "மாப்பிள்ளைக்கும்,\n" +
                "மனசு நிறைய \n" +
                "காத்திருக்கும் புதுபெண்ணுக்கும்\n" +
                "இனிய தலை தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[25].setText("இந்திய பெரு மக்களுக்கு\n" +
                "என் இதயம் கனிந்த \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[26].setText("இந்திய குடிமக்கள் \n" +
                "அனைவருக்கும்\n" +
                "என் இதயம் கனிந்த \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        textList[27].setText("இந்திய பெருமக்கள் \n" +
                "அனைவருக்கும்\n" +
                "என் இதயம் கனிந்த \n" +
                "இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");

        // Index 28 is the last slot. Adding a message means raising the array size to 30 first;
        // otherwise an assignment to index 29 throws ArrayIndexOutOfBoundsException.
        textList[28].setText("வருடத்தின் ஒரு நாள்,\n" +
                "வாழ்வில் ஒளி ஏற்றும் \n" +
                "திருநாள் …\n" +
                "தீபங்களின் ஒளிவெள்ளத்தில் \n" +
                "அன்பானவர்களின் \n" +
                "அருகில் மூத்தோரின் \n" +
                "வழியில் ஆண்டு \n" +
                "ஆண்டுகாலமாய்\n" +
                "நன்மைகள் நிறைய \n" +
                "புதிய வழி பிறக்க \n" +
                "புதுமண தம்பதிகள் \n" +
                "இன்புற்று எல்லாவளமும் \n" +
                "பெற இனிய தீபாவளி \n" +
                "நல்வாழ்த்துக்கள் \uD83D\uDE0A\uD83D\uDE0A");



        // The size comes from textList, so ct follows any change to the message count.
        ct = new String[textList.length];
        for(int i = 0; i < textList.length; i++){
            // getText() returns a CharSequence; toString() turns it into the String the array
            // needs. For example, ct[12] becomes the three lines passed to textList[12].setText,
            // joined as one String.
            ct[i] = textList[i].getText().toString();
        }

        // The adapter receives the activity and the filled ct array; how rows are drawn from them
        // is decided by CustomSingleMessage.
        CustomSingleMessage customSingleMessage = new CustomSingleMessage(getActivity(),ct);
        // The adapter is set last, so the list sees the complete array. Calling build_mess again
        // builds a fresh array and adapter that replace the old ones.
        lv.setAdapter(customSingleMessage);
    }
}
