/*
 * Maps a link index byte to a LinkType and passes that type with the stored URL to the handler
 * when invoked, then returns the shared EmptyResult.
 */
package unnamed;

public final class AboutLinkAction implements FrameSource2 {

    public final byte linkIndex;
    public final LinkHandler handler;
    public final String url;

    public AboutLinkAction(LinkHandler handler, String url, byte linkIndex) {
        this.linkIndex = linkIndex;
        this.handler = handler;
        this.url = url;
    }

    @Override
    public Object invoke() {
        LinkType type;
        // Indexes 0 to 10 cycle through Website, Sponsor, License, Source in steps of four, so 9
        // gives Sponsor. Indexes 3 and 7, and any other value such as 11 or a negative byte, fall
        // to the default and give Source.
        switch (linkIndex) {
            case 0:
            case 4:
            case 8:
                type = LinkType.Website;
                break;
            case 1:
            case 5:
            case 9:
                type = LinkType.Sponsor;
                break;
            case 2:
            case 6:
            case 10:
                type = LinkType.License;
                break;
            default:
                type = LinkType.Source;
                break;
        }
        handler.invoke(type, url);
        return EmptyResult.INSTANCE;
    }
}
