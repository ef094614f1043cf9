/*
 * RxJava Function that captures thirteen values. It turns each
 * ViewerWebtoonViewData.EpisodeViewData emitted upstream into the result of the static
 * ViewerManageUseCase.loadNextEpisodeStream, called with those values and then the episode data.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class NextEpisodeStreamMapper implements Function {
    public final boolean firstFlag;
    public final ViewerManageUseCase useCase;
    public final long firstNumber;
    public final boolean secondFlag;
    public final String firstText;
    public final long secondNumber;
    public final String secondText;
    public final String thirdText;
    public final long thirdNumber;
    public final boolean thirdFlag;
    public final Boolean firstOption;
    public final TicketType ticketType;
    public final Boolean secondOption;

    /**
     * Here a boolean comes before the use case, matching the parameter order of
     * loadNextEpisodeStream. The call passes fields in this exact order, so the constructor and
     * the call must change together.
     */
    public NextEpisodeStreamMapper(boolean firstFlag, ViewerManageUseCase useCase, long firstNumber, boolean secondFlag, String firstText, long secondNumber, String secondText, String thirdText, long thirdNumber, boolean thirdFlag, Boolean firstOption, TicketType ticketType, Boolean secondOption) {
        this.firstFlag = firstFlag;
        this.useCase = useCase;
        this.firstNumber = firstNumber;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdNumber = thirdNumber;
        this.thirdFlag = thirdFlag;
        this.firstOption = firstOption;
        this.ticketType = ticketType;
        this.secondOption = secondOption;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any item that is not EpisodeViewData. The two
        // boxed Boolean options may be null and are forwarded unchanged.
        return ViewerManageUseCase.loadNextEpisodeStream(this.firstFlag, this.useCase, this.firstNumber, this.secondFlag, this.firstText, this.secondNumber, this.secondText, this.thirdText, this.thirdNumber, this.thirdFlag, this.firstOption, this.ticketType, this.secondOption, (ViewerWebtoonViewData.EpisodeViewData) obj);
    }
}
