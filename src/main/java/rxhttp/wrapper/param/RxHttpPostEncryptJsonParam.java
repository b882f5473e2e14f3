/*
 * Hands a PostEncryptJsonParam to the RxHttpJsonParam superclass so it is used through that
 * inherited API, declaring nothing beyond this constructor.
 */
package rxhttp.wrapper.param;

import com.daldero.library.net.param.PostEncryptJsonParam;

public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {

    public RxHttpPostEncryptJsonParam(PostEncryptJsonParam param) {
        super(param);
    }

}
