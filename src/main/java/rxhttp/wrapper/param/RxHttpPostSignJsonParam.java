/*
 * Hands a PostSignJsonParam to the RxHttpJsonParam superclass, declaring nothing beyond this
 * constructor.
 */
package rxhttp.wrapper.param;

import com.daldero.library.net.param.PostSignJsonParam;

public class RxHttpPostSignJsonParam extends RxHttpJsonParam {

    public RxHttpPostSignJsonParam(PostSignJsonParam param) {
        super(param);
    }

}
