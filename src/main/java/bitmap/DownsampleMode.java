package bitmap;

import load.LoadOption;

/**
 * How a bitmap is scaled down while it is decoded; a request stores its choice under OPTION.
 */
public abstract class DownsampleMode {
    public static final LoadOption<DownsampleMode> OPTION = new LoadOption<>();
}
