/*
 * Hands a PostSignFormParam to the RxHttpFormParam superclass, declaring nothing beyond this
 * constructor.
 */
package rxhttp.wrapper.param;

import com.daldero.library.net.param.PostSignFormParam;

public class RxHttpPostSignFormParam extends RxHttpFormParam {

    public RxHttpPostSignFormParam(PostSignFormParam param) {
        super(param);
    }

}
