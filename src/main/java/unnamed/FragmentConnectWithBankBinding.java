/*
 * Binds fragment_connect_with_bank: the contact rows (phone, branches, site, online banking,
 * e-mail), the social and messenger links, and the message form (topic, text, attachment, submit).
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XActionBar;
import am.ardshin.mobile.modern.ui.view.XSelectTextIcon;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Exposes forty-six views of layout fragment_connect_with_bank as fields, and keeps a dirty flag
 * that the base class's a and b methods read and clear. The public constructor builds a slot array
 * from the root with the id table. The private one casts slots 1 to 46 into fields, clears the tag
 * of the slot 0 view, and calls g. It then sets the flag to 1 and only after that calls f. a
 * clears the flag and b reports whether it is nonzero. Every write and read of the flag after
 * construction starts runs while synchronized on the binding, so a, b and the constructor's write
 * cannot interleave.
 */
public class FragmentConnectWithBankBinding extends g25 {
    /** Slot of each bound view; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Entries go in slot order: toolbar at 1, layouts 2 to 16, images 17 to 33, texts 34 to
        // 42, then separator, topic selector, message field and submit button at 43 to 46. The
        // private constructor's casts use the same numbers, so any new id must be matched there
        // and in the count.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phonesLL, 2);
        sViewsWithIds.put(R.id.branchesLL, 3);
        sViewsWithIds.put(R.id.webSiteLL, 4);
        sViewsWithIds.put(R.id.netBankingLL, 5);
        sViewsWithIds.put(R.id.mailLL, 6);
        sViewsWithIds.put(R.id.socialLL, 7);
        sViewsWithIds.put(R.id.fbLL, 8);
        sViewsWithIds.put(R.id.instaLL, 9);
        sViewsWithIds.put(R.id.lnkdLL, 10);
        sViewsWithIds.put(R.id.ytLL, 11);
        sViewsWithIds.put(R.id.tlgrmLL, 12);
        sViewsWithIds.put(R.id.messengerLL, 13);
        sViewsWithIds.put(R.id.whatsappLL, 14);
        sViewsWithIds.put(R.id.topicLL, 15);
        sViewsWithIds.put(R.id.rootLL, 16);
        sViewsWithIds.put(R.id.phonesImage, 17);
        sViewsWithIds.put(R.id.branchesImage, 18);
        sViewsWithIds.put(R.id.webSiteImage, 19);
        sViewsWithIds.put(R.id.netBankingImage, 20);
        sViewsWithIds.put(R.id.mailImage, 21);
        sViewsWithIds.put(R.id.fbImage, 22);
        sViewsWithIds.put(R.id.instaImage, 23);
        sViewsWithIds.put(R.id.lnkdImage, 24);
        sViewsWithIds.put(R.id.ytImage, 25);
        sViewsWithIds.put(R.id.tlgrmImage, 26);
        sViewsWithIds.put(R.id.mbImage, 27);
        sViewsWithIds.put(R.id.instsgramImage, 28);
        sViewsWithIds.put(R.id.tlgrmSaportImage, 29);
        sViewsWithIds.put(R.id.whatsapp, 30);
        sViewsWithIds.put(R.id.attach, 31);
        sViewsWithIds.put(R.id.fileImage, 32);
        sViewsWithIds.put(R.id.deleteFile, 33);
        sViewsWithIds.put(R.id.phoneNoTv, 34);
        sViewsWithIds.put(R.id.branchesTv, 35);
        sViewsWithIds.put(R.id.webSiteTv, 36);
        sViewsWithIds.put(R.id.netBankingTv, 37);
        sViewsWithIds.put(R.id.emailTv, 38);
        sViewsWithIds.put(R.id.socialTv, 39);
        sViewsWithIds.put(R.id.version, 40);
        sViewsWithIds.put(R.id.fileTitle, 41);
        sViewsWithIds.put(R.id.fileSize, 42);
        sViewsWithIds.put(R.id.separatorMsg, 43);
        sViewsWithIds.put(R.id.topic, 44);
        sViewsWithIds.put(R.id.message, 45);
        sViewsWithIds.put(R.id.btnSubmit, 46);
    }

    /**
     * Starts at -1, with every bit set, and the constructor replaces it with 1 just before f. b
     * returns false only when this is exactly 0, and only a sets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final XActionBar toolbar;
    public final LinearLayout phonesLL;
    public final LinearLayout branchesLL;
    public final LinearLayout webSiteLL;
    public final LinearLayout netBankingLL;
    public final LinearLayout mailLL;
    public final LinearLayout socialLL;
    public final LinearLayout fbLL;
    public final LinearLayout instaLL;
    public final LinearLayout lnkdLL;
    public final LinearLayout ytLL;
    public final LinearLayout tlgrmLL;
    public final LinearLayout messengerLL;
    public final LinearLayout whatsappLL;
    public final LinearLayout topicLL;
    public final LinearLayout rootLL;
    public final ImageView phonesImage;
    public final ImageView branchesImage;
    public final ImageView webSiteImage;
    public final ImageView netBankingImage;
    public final ImageView mailImage;
    public final ImageView fbImage;
    public final ImageView instaImage;
    public final ImageView lnkdImage;
    public final ImageView ytImage;
    public final ImageView tlgrmImage;
    public final ImageView mbImage;
    public final ImageView instsgramImage;
    public final ImageView tlgrmSaportImage;
    public final ImageView whatsapp;
    public final ImageView attach;
    public final ImageView fileImage;
    public final ImageView deleteFile;
    public final TextView phoneNoTv;
    public final TextView branchesTv;
    public final TextView webSiteTv;
    public final TextView netBankingTv;
    public final TextView emailTv;
    public final TextView socialTv;
    public final TextView version;
    public final TextView fileTitle;
    public final TextView fileSize;
    public final View separatorMsg;
    public final XSelectTextIcon topic;
    public final EditText message;
    public final XSubmitButton btnSubmit;

    public FragmentConnectWithBankBinding(View root) {
        // 47 is the highest slot, 46, plus one for the root at slot 0. Adding a view means a new
        // table entry, a new field, a cast and a larger count here.
        this(root, g25.e(root, 47, sViewsWithIds));
    }

    private FragmentConnectWithBankBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Casts go by slot number. Each must fit the class of the view with that id in the layout,
        // or construction throws ClassCastException and no binding is made.
        toolbar = (XActionBar) bindings[1];
        phonesLL = (LinearLayout) bindings[2];
        branchesLL = (LinearLayout) bindings[3];
        webSiteLL = (LinearLayout) bindings[4];
        netBankingLL = (LinearLayout) bindings[5];
        mailLL = (LinearLayout) bindings[6];
        socialLL = (LinearLayout) bindings[7];
        fbLL = (LinearLayout) bindings[8];
        instaLL = (LinearLayout) bindings[9];
        lnkdLL = (LinearLayout) bindings[10];
        ytLL = (LinearLayout) bindings[11];
        tlgrmLL = (LinearLayout) bindings[12];
        messengerLL = (LinearLayout) bindings[13];
        whatsappLL = (LinearLayout) bindings[14];
        topicLL = (LinearLayout) bindings[15];
        rootLL = (LinearLayout) bindings[16];
        phonesImage = (ImageView) bindings[17];
        branchesImage = (ImageView) bindings[18];
        webSiteImage = (ImageView) bindings[19];
        netBankingImage = (ImageView) bindings[20];
        mailImage = (ImageView) bindings[21];
        fbImage = (ImageView) bindings[22];
        instaImage = (ImageView) bindings[23];
        lnkdImage = (ImageView) bindings[24];
        ytImage = (ImageView) bindings[25];
        tlgrmImage = (ImageView) bindings[26];
        mbImage = (ImageView) bindings[27];
        instsgramImage = (ImageView) bindings[28];
        tlgrmSaportImage = (ImageView) bindings[29];
        whatsapp = (ImageView) bindings[30];
        attach = (ImageView) bindings[31];
        fileImage = (ImageView) bindings[32];
        deleteFile = (ImageView) bindings[33];
        phoneNoTv = (TextView) bindings[34];
        branchesTv = (TextView) bindings[35];
        webSiteTv = (TextView) bindings[36];
        netBankingTv = (TextView) bindings[37];
        emailTv = (TextView) bindings[38];
        socialTv = (TextView) bindings[39];
        version = (TextView) bindings[40];
        fileTitle = (TextView) bindings[41];
        fileSize = (TextView) bindings[42];
        separatorMsg = (View) bindings[43];
        topic = (XSelectTextIcon) bindings[44];
        message = (EditText) bindings[45];
        btnSubmit = (XSubmitButton) bindings[46];
        ((View) bindings[0]).setTag(null);
        g(root);
        // The write takes the binding's own lock, the same lock a and b take. A reader on another
        // thread therefore sees the finished value of 1 and not a torn or stale long.
        synchronized (this) {
            // Set to 1 immediately before f. From this point b returns true until a resets the
            // flag to 0.
            mDirtyFlags = 1L;
        }
        f();
    }

    public static FragmentConnectWithBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return g25.c(inflater, R.layout.fragment_connect_with_bank, parent, attachToParent, null);
    }

    /**
     * Resets the flag to 0 under the binding's lock. After this, b returns false until something
     * sets the flag again.
     */
    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true while any bit is set: -1 from the field initializer, 1 after the constructor,
     * and false only after a has run. The lock makes the read consistent with a concurrent a.
     */
    @Override
    public final boolean b() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
