package screens;

import android.os.Parcel;
import android.os.Parcelable;

import app.epg.AppState;
import app.epg.ChannelLoader;
import app.ui.ChannelRef;
import channel.ChannelGroup;

/** The channel reference under the name the launch intents carry it by ("bread" extra). */
public class Breadcrumb extends ChannelRef implements Parcelable {
    public static final Creator<Breadcrumb> CREATOR = new Creator<Breadcrumb>() {
        @Override
        public Breadcrumb createFromParcel(Parcel in) {
            return new Breadcrumb(in.readString(), in.readString());
        }

        @Override
        public Breadcrumb[] newArray(int size) {
            return new Breadcrumb[size];
        }
    };

    public Breadcrumb(String groupKey, String channelKey) {
        super(groupKey, channelKey);
    }

    /** The group with this key in the current channel list, or null. */
    public ChannelGroup group() {
        return groupKey == null ? null : ChannelLoader.findGroup(AppState.channels, groupKey, null, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(groupKey);
        out.writeString(channelKey);
    }
}
